/*
 * Shows a fixed list of picker items in a RecyclerView, one data-bound row per item, and reports
 * the id of a tapped row through the settable onItemSelected lambda. The holding fragment must
 * assign that lambda; while it is null, taps do nothing.
 */
package com.callador.momentum.generic.custom_views.bottom_picker.view

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.databinding.ItemBottomPickerBinding
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel

/**
 * @property items Used to inject and keep the items inside the adapter
 * @property onItemSelected Used to send the communication event back to the fragment that contains the adapter
 */
class BottomPickerAdapter(
    private val items: List<BottomPickerItemDisplayModel>,
) : RecyclerView.Adapter<BottomPickerAdapter.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomPickerAdapter.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = ItemBottomPickerBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    var onItemSelected: ((Int) -> Unit)? = null

    inner class ViewHolder(private val binding: ItemBottomPickerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: BottomPickerItemDisplayModel) {
            binding.item = item
            // Applies the item to the views at once rather than on the next frame, so a recycled
            // row never briefly shows its old item.
            binding.executePendingBindings()
            // adapterPosition is NO_POSITION while the row is being removed or re-laid out, and
            // the check keeps items from being indexed with -1.
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) onItemSelected?.invoke(items[adapterPosition].id) }
        }
    }

}
