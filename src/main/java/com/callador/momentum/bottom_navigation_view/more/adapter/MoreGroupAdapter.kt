/*
 * Shows each entry of a map from Int keys to tab lists as a row holding a nested RecyclerView,
 * which gets a fresh MoreAdapter on every bind. As that adapter's callback, it receives taps from
 * the inner lists and forwards them unchanged to its own callback, so the screen listens in one
 * place.
 */
package com.callador.momentum.bottom_navigation_view.more.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.R
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.databinding.ItemMoreGroupBinding

class MoreGroupAdapter(private val context: Context,
                       private val items: Map<Int, List<BottomNavigationViewTabEnum>>,
                       private val callback: Callback
): RecyclerView.Adapter<MoreGroupAdapter.ViewHolder>(), MoreAdapter.Callback {

    interface Callback {
        fun onItemPressed(tabEnum: BottomNavigationViewTabEnum)
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemMoreGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Row order follows the map's key order, so with three keys, position 2 takes the third
        // key; the !! holds because the key comes from the same map.
        val list = items[items.keys.elementAt(position)]!!
        holder.recyclerView.adapter = MoreAdapter(context, list, this)
    }

    override fun onItemPressed(tabEnum: BottomNavigationViewTabEnum) {
        callback.onItemPressed(tabEnum)
    }
}
