/*
 * Each row shows one resolver group, and row clicks and check-box taps are reported through three
 * optional callbacks. The fragment sets the callbacks and swaps data in through update. Listeners
 * look the group up by the holder's position at tap time, so they use the list held at that
 * moment, not the one that was bound.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemInterventionCreationGroupBinding
import com.callador.momentum.generic.extensions.notifyNewData
import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel

class AlertableResolversGroupsAdapter(private var groups: List<AlertableResolversGroupDisplayModel>) : RecyclerView.Adapter<AlertableResolversGroupsAdapter.ViewHolder>() {

    /**
     * Each callback stays null until the fragment sets it, and taps made before then are ignored.
     */
    var onGroupClick: ((group: AlertableResolversGroupDisplayModel) -> Unit)? = null
    var onGroupSelected: ((group: AlertableResolversGroupDisplayModel) -> Unit)? = null
    var onGroupDeselected: ((group: AlertableResolversGroupDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInterventionCreationGroupBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(groups[position])
    }

    fun update(groups: List<AlertableResolversGroupDisplayModel>) {
        // A change in size requires a full refresh
        val isFullNotify = this.groups.size != groups.size
        this.groups = groups
        notifyNewData(isFullNotify)
    }

    inner class ViewHolder(private val binding: ItemInterventionCreationGroupBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(group: AlertableResolversGroupDisplayModel) {
            binding.group = group
            // Applies the new group to the row right away instead of waiting for the next frame,
            // which matters while rows are being recycled.
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // NO_POSITION (-1) is reported while the holder's position is unknown, for example
                // during removal, and indexing groups with it would throw.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onGroupClick?.invoke(groups[adapterPosition])
            }

            val checkBox = binding.checkbox
            // A check box toggles before its click listener runs, so isChecked already holds the
            // new state: a tick reports selection and an untick reports deselection.
            binding.checkbox.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                if(checkBox.isChecked) {
                    onGroupSelected?.invoke(groups[adapterPosition])
                } else if(!checkBox.isChecked) {
                    onGroupDeselected?.invoke(groups[adapterPosition])
                }
            }
        }
    }
}
