package com.callador.momentum.generic.custom_views.swipe_delete

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.lang.ref.WeakReference

/**
 * Swipe to the left deletes a row of the adapter when it allows it. Only the row's foreground view
 * moves, so what lies behind it (e.g. a delete label) shows while swiping.
 */
class SwipeToDelete(private val deletableAdapter: WeakReference<DeletableAdapter>) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val adapter = deletableAdapter.get() ?: return 0
        return if (adapter.isDeletable(viewHolder.adapterPosition)) super.getSwipeDirs(recyclerView, viewHolder) else 0
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        deletableAdapter.get()?.onItemSwiped(viewHolder.adapterPosition)
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                             dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        getDefaultUIUtil().onDraw(c, recyclerView, foregroundView(viewHolder), dX, dY, actionState, isCurrentlyActive)
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        getDefaultUIUtil().clearView(foregroundView(viewHolder))
    }

    private fun foregroundView(viewHolder: RecyclerView.ViewHolder): View =
        deletableAdapter.get()?.let { viewHolder.itemView.findViewById<View>(it.getForegroundViewId()) }
            ?: viewHolder.itemView
}
