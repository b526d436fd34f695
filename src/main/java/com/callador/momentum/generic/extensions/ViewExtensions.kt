/*
 * Reports whether any part of a view is visible, and overwrites the passed rectangle.
 */
package com.callador.momentum.generic.extensions

import android.graphics.Rect
import android.view.View

fun View.isVisible(scrollViewRect: Rect): Boolean {
    return this.getLocalVisibleRect(scrollViewRect)
}
