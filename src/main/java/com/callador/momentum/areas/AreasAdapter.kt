/*
 * RecyclerView adapter over a replaceable list of Area, one ItemAreaBinding per row. Row and
 * checkbox clicks report the Area at the holder's current position to listeners the caller sets,
 * and rows without children are not clickable. update swaps the list and calls notifyNewData,
 * telling it whether the item count changed.
 */
package com.callador.momentum.areas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.callador.core.areas.model.Area
import com.callador.momentum.databinding.ItemAreaBinding
import com.callador.momentum.generic.extensions.notifyNewData

/**
 * Lists the areas of one level of the tree; a row with children drills down, its checkbox selects
 * or deselects the area's leaves.
 */
class AreasAdapter(
    private var areas: List<Area>
) : RecyclerView.Adapter<AreasAdapter.ViewHolder>() {

    /**
     * Null until set; clicks that arrive before then are ignored.
     */
    private var onAreaClick: ((area: Area) -> Unit)? = null
    private var onAreaCheckboxClick: ((area: Area, isChecked: Boolean) -> Unit)? = null

    fun setOnAreaClick(onAreaClick: (area: Area) -> Unit) {
        this.onAreaClick = onAreaClick
    }

    fun setOnAreaCheckboxClick(onAreaCheckboxClick: (area: Area, isChecked: Boolean) -> Unit) {
        this.onAreaCheckboxClick = onAreaCheckboxClick
    }

    override fun getItemCount(): Int = areas.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemAreaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.bind(areas[position])

    inner class ViewHolder(private val binding: ItemAreaBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(area: Area) {
            binding.area = area
            binding.executePendingBindings()

            itemView.setOnClickListener {
                // NO_POSITION means the holder is being removed or awaits layout, so there is no
                // current item to report.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // Only areas with children have a level to drill into.
                val area = areas[adapterPosition]
                if (area.hasChildren()) onAreaClick?.invoke(area)
            }

            binding.checkbox.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                // isChecked is read after the click has toggled the box, so it is the new state.
                onAreaCheckboxClick?.invoke(areas[adapterPosition], binding.checkbox.isChecked)
            }

            // Set after the listener because setOnClickListener makes the view clickable again.
            itemView.isClickable = area.hasChildren()
        }
    }

    fun update(areas: List<Area>) {
        // For example, going from 5 areas to 3 passes true, while replacing 4 areas with 4 others
        // passes false.
        val recalculateRange: Boolean = this.areas.size != areas.size
        this.areas = areas
        notifyNewData(recalculateRange)
    }
}
