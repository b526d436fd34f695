/*
 * Shows a replaceable list of ARS intervention models in a RecyclerView, binding each row through
 * data binding and passing the tapped model to an optional callback. Call update to swap in a new
 * list, and rows read that current list when clicked.
 */
package com.callador.momentum.intervention.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel
import com.callador.momentum.databinding.ItemInterventionArsBinding
import com.callador.momentum.generic.extensions.notifyNewData

class ArsInterventionsAdapter(
    private var interventions: List<ArsInterventionDisplayModel>
) : RecyclerView.Adapter<ArsInterventionsAdapter.ViewHolder>() {

    /**
     * Set by the owner to receive the tapped model; while null, clicks do nothing.
     */
    var onInterventionSelected: ((ArsInterventionDisplayModel) -> Unit) ? = null

    override fun getItemCount(): Int {
        return interventions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInterventionArsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(interventions[position])
    }

    fun update(interventions: List<ArsInterventionDisplayModel>) {
        // True only when the row count changes, e.g. 3 rows replaced by 5 gives true and 4 by 4
        // gives false; it must be taken before the field is overwritten.
        val sync = this.interventions.size != interventions.size

        this.interventions = interventions
        notifyNewData(sync)
    }

    inner class ViewHolder(private val binding: ItemInterventionArsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(intervention: ArsInterventionDisplayModel) {
            binding.intervention = intervention
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // The model is looked up at click time, so the row reports whatever item now sits
                // at its position; holders without a position are ignored.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onInterventionSelected?.invoke(interventions[adapterPosition])
            }
        }
    }
}
