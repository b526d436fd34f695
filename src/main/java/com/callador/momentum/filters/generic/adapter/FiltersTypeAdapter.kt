/*
 * Shows one row per filter type, each with a name and a nested list of that type's filters, driven
 * by its own FiltersAdapter. Enable and disable taps from a nested list are forwarded to Callback
 * together with the owning type. The callback is held through a WeakReference, so once its target
 * is collected the taps are dropped.
 */
package com.callador.momentum.filters.generic.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.callador.momentum.R
import com.callador.momentum.databinding.ItemFiltersTypeBinding
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterTypeDisplayModel
import com.callador.momentum.generic.extensions.byResourceName

import java.lang.ref.WeakReference

class FiltersTypeAdapter(private val filterTypes: List<FilterTypeDisplayModel>,
                         private val callback: WeakReference<Callback>):
    RecyclerView.Adapter<FiltersTypeAdapter.ViewHolder>() {

    interface Callback {
        fun onFilterEnabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel)
        fun onFilterDisabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel)
    }

    override fun getItemCount(): Int = filterTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            ItemFiltersTypeBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ).root
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The name is turned into display text by byResourceName, using the row's context.
        holder.txtName.text = filterTypes[position].name.byResourceName(holder.txtName.context)

        // A new nested adapter is built on every bind, and its lambdas look up
        // filterTypes[position] with the position of this bind.
        val adapter = FiltersAdapter(filterTypes[position].filters)
        adapter.onEnableFilter = {filter ->
            callback.get()?.onFilterEnabled(filterTypes[position], filter)
        }
        adapter.onDisableFilter = {filter ->
            callback.get()?.onFilterDisabled(filterTypes[position], filter)
        }
        holder.recyclerView.adapter = adapter
    }

    inner class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        /**
         * The !! makes a layout without txtName or recyclerView fail when the holder is created.
         */
        val txtName: TextView = view.findViewById<TextView>(R.id.txtName)!!
        val recyclerView: RecyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!

    }

}
