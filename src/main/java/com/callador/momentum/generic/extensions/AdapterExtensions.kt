package com.callador.momentum.generic.extensions

import androidx.recyclerview.widget.RecyclerView

/**
 * Sends a notification if the list is being re-drawn or numbers of elements have suffered data changes
 * @param redrawCells flag to tell if the cells need to be redrawn or elements have mutated
 */
fun <VH : RecyclerView.ViewHolder> RecyclerView.Adapter<VH>.notifyNewData(redrawCells: Boolean) {
    // A full refresh is used when the item count may have changed; otherwise every current row is
    // rebound in place.
    if (redrawCells) {
        notifyDataSetChanged()
    } else {
        notifyItemRangeChanged(0, itemCount)
    }
}
