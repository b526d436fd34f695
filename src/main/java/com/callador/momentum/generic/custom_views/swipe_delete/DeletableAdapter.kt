/*
 * Contract for a list adapter whose rows are deleted by swiping, answering per position whether a
 * row may be deleted.
 */
package com.callador.momentum.generic.custom_views.swipe_delete

interface DeletableAdapter {
    fun onItemSwiped(position: Int)
    fun isDeletable(position: Int): Boolean
    fun getForegroundViewId(): Int
}
