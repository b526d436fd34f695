package com.callador.momentum.generic.custom_views.swipe_delete

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Lets the rows the adapter calls deletable be swiped away in either direction; only the row's
 * foreground view moves, so what lies behind it shows while swiping.
 */
class SwipeToDelete(
    private val deletableAdapter: WeakReference<DeletableAdapter>
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    /**
     * Drag directions are 0, so no reordering ever happens.
     */
    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        // Once the adapter is collected, no row can be swiped.
        val adapter = deletableAdapter.get() ?: return 0
        return if (adapter.isDeletable(viewHolder.adapterPosition)) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // Removal is left to the adapter. Nothing happens if it has been collected.
        deletableAdapter.get()?.onItemSwiped(viewHolder.adapterPosition)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        // viewHolder is null when the swipe ends. Only a real selection is forwarded.
        viewHolder?.let { getDefaultUIUtil().onSelected(getForegroundView(it)) }
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // Only the foreground view is translated, and super is not called, so the row's background
        // stays in place and shows.
        getDefaultUIUtil().onDraw(c, recyclerView, getForegroundView(viewHolder), dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        // Resets the foreground view's translation after the swipe ends or is cancelled.
        getDefaultUIUtil().clearView(getForegroundView(viewHolder))
    }

    /**
     * Falls back to the whole row when the adapter is gone or the row has no foreground view.
     */
    private fun getForegroundView(viewHolder: RecyclerView.ViewHolder): View {
        val foregroundViewId = deletableAdapter.get()?.getForegroundViewId() ?: return viewHolder.itemView
        return viewHolder.itemView.findViewById(foregroundViewId) ?: viewHolder.itemView
    }
}
