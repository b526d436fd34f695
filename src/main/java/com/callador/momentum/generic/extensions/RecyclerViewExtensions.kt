/*
 * Adds swipe-to-delete handling and vertical divider lines to a RecyclerView.
 */
package com.callador.momentum.generic.extensions

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.callador.momentum.generic.custom_views.swipe_delete.DeletableAdapter
import com.callador.momentum.generic.custom_views.swipe_delete.SwipeToDelete
import java.lang.ref.WeakReference

fun RecyclerView.enableSwipeToDelete(deletableAdapter: DeletableAdapter) {
    // The adapter is passed to SwipeToDelete only inside a WeakReference, so this wrapping keeps
    // no strong reference to it.
    val swipeToDeleteCallback = SwipeToDelete(WeakReference(deletableAdapter))
    val itemTouchHelper = ItemTouchHelper(swipeToDeleteCallback)
    // Each call attaches a new ItemTouchHelper, so calling it twice gives two helpers.
    itemTouchHelper.attachToRecyclerView(this)
}

fun RecyclerView.addVerticalDivider() {
    // Each call adds another divider decoration alongside any existing ones.
    this.addItemDecoration(DividerItemDecoration(this.context, DividerItemDecoration.VERTICAL))
}
