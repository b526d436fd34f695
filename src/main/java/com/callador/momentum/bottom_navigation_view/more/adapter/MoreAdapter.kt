/*
 * Shows a list of tab enums as rows. Each bind turns the enum at that position into an
 * icon-and-label display model for the bound layout, and a tap sends that enum back through
 * Callback. ViewHolder is inner so its listener can read items and callback.
 */
package com.callador.momentum.bottom_navigation_view.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.more.converter.toMoreItemDisplayModel
import com.callador.momentum.bottom_navigation_view.more.display_model.MoreItemDisplayModel
import com.callador.momentum.databinding.ItemMoreBinding

class MoreAdapter(private val context: Context,
                  private val items: List<BottomNavigationViewTabEnum>,
                  private val callback: Callback
): RecyclerView.Adapter<MoreAdapter.ViewHolder>() {

    interface Callback {
        fun onItemPressed(tabEnum: BottomNavigationViewTabEnum)
    }

    inner class ViewHolder(private val binding: ItemMoreBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(moreItemDisplayModel: MoreItemDisplayModel) {
            binding.item = moreItemDisplayModel
            // Applies the item at once, so a recycled row does not show its old item for a frame.
            binding.executePendingBindings()

            // The position is read at tap time, so the enum matches the row's current place;
            // NO_POSITION is skipped so items is never read at -1.
            itemView.setOnClickListener { if (adapterPosition != RecyclerView.NO_POSITION) callback.onItemPressed(items[adapterPosition]) }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position].toMoreItemDisplayModel(context))
    }
}
