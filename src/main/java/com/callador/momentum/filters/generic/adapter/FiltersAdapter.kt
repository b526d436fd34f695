/*
 * Shows a flat list of filters, one data-bound row per FilterDisplayModel. A tap on a row's switch
 * is reported through onEnableFilter or onDisableFilter, chosen by the switch's new checked state;
 * when that callback is null the tap is dropped.
 */
package com.callador.momentum.filters.generic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.databinding.ItemFilterBinding
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel

class FiltersAdapter(
    private val filters: List<FilterDisplayModel>
): RecyclerView.Adapter<FiltersAdapter.ViewHolder>() {

    var onEnableFilter: ((filter: FilterDisplayModel) -> Unit)? = null
    var onDisableFilter: ((filter: FilterDisplayModel) -> Unit)? = null

    override fun getItemCount(): Int = filters.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemFilterBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(filters[position])
    }

    inner class ViewHolder(private val binding: ItemFilterBinding)
        : RecyclerView.ViewHolder(binding.root) {

        fun bind(filter: FilterDisplayModel) {
            binding.filter = filter
            // Applies the binding now instead of on the next frame, so the switch shows this
            // filter's state before any tap.
            binding.executePendingBindings()

            val switchEnabled = binding.switchEnabled

            switchEnabled.setOnClickListener {
                // The position is read at tap time, so a recycled holder reports its current row;
                // NO_POSITION means the row is being removed or laid out, and the tap is ignored.
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener

                if (switchEnabled.isChecked)
                    onEnableFilter?.invoke(filters[position])
                else
                    onDisableFilter?.invoke(filters[position])
            }
        }
    }
}
