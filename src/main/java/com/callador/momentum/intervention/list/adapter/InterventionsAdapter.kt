/*
 * Shows a fixed list of intervention models in a RecyclerView, binding each row through data
 * binding. The list cannot be replaced after construction, and a tap reports the row's position
 * instead of its model.
 */
package com.callador.momentum.intervention.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.databinding.ItemInterventionBinding
import com.callador.momentum.intervention.list.display_model.InterventionDisplayModel

class InterventionsAdapter(
    private val interventions: List<InterventionDisplayModel>
) : RecyclerView.Adapter<InterventionsAdapter.ViewHolder>() {

    /**
     * Receives the adapter position of the tapped row; while null, clicks do nothing.
     */
    var onInterventionSelected: ((Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return interventions.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemInterventionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(interventions[position])
    }

    inner class ViewHolder(private val binding: ItemInterventionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(intervention: InterventionDisplayModel) {
            binding.intervention = intervention
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // Position is read at click time, and holders without a position, such as ones
                // being removed, are skipped.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                onInterventionSelected?.invoke(adapterPosition)
            }
        }
    }
}
