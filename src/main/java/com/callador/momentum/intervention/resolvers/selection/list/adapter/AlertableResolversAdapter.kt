/*
 * Shows alertable resolvers in a RecyclerView, binding each display model to an inflated item
 * layout through data binding. Checkbox and phone button clicks look up the item at the holder's
 * current adapter position and pass it, or its phone number, to nullable callbacks the owner
 * assigns; unassigned callbacks make clicks do nothing. update replaces the whole list and leaves
 * the refresh to notifyNewData.
 */
package com.callador.momentum.intervention.resolvers.selection.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.databinding.ItemInterventionCreationResolverBinding
import com.callador.momentum.generic.extensions.notifyNewData
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel

internal class AlertableResolversAdapter(
    private var resolvers: List<AlertableResolverDisplayModel>
) :
    RecyclerView.Adapter<AlertableResolversAdapter.ViewHolder>() {

    /**
     * The selection callbacks receive the clicked model, while the phone callback receives only a
     * non-null phone string.
     */
    var onResolverSelected: ((AlertableResolverDisplayModel) -> Unit)? = null
    var onResolverDeselected: ((AlertableResolverDisplayModel) -> Unit)? = null
    var onCallPhoneNumber: ((String) -> Unit)? = null

    override fun getItemCount(): Int = resolvers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInterventionCreationResolverBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(resolvers[position])
    }

    fun getAllResolversIds(): List<Int> = resolvers.map { it.id }

    fun update(resolvers: List<AlertableResolverDisplayModel>) {
        // True only when the item count changes, e.g. 3 items replaced by 4; replacing 3 items
        // with 3 passes false.
        val shouldRemoveAnimation = this.resolvers.size != resolvers.size
        this.resolvers = resolvers
        notifyNewData(shouldRemoveAnimation)
    }

    /**
     * ViewHolder item of this adapter
     */
    internal inner class ViewHolder(
        private val binding: ItemInterventionCreationResolverBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Set resolver data and apply lambdas to the view
         */
        fun bind(resolver: AlertableResolverDisplayModel) {
            with(binding) {
                this.resolver = resolver
                executePendingBindings()
                binding.checkbox.setOnClickListener {
                    // The position is NO_POSITION while the holder is detached or awaiting layout,
                    // and indexing the list with it would throw.
                    if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                    when {
                        // The checkbox has already toggled when this listener runs, so checked
                        // here means newly selected.
                        binding.checkbox.isChecked -> {
                            onResolverSelected?.invoke(resolvers[adapterPosition])
                        }
                        else -> {
                            onResolverDeselected?.invoke(resolvers[adapterPosition])
                        }
                    }
                }

                // Resolvers without a phone number ignore the tap.
                btnPhone.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) resolvers[adapterPosition].phone?.let { onCallPhoneNumber?.invoke(it) } }
            }
        }
    }
}
