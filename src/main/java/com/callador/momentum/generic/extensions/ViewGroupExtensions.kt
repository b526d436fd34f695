/*
 * Sets backgrounds by drawable name and walks a view tree, marking each partly visible text view
 * with a red dot.
 */
package com.callador.momentum.generic.extensions

import android.graphics.Rect
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.children

fun ViewGroup.setBackgroundDrawableFromName(resourceName: String) {
    // An unknown name yields identifier 0, which setBackgroundResource treats as removing the
    // background.
    setBackgroundResource(resources.getIdentifier(resourceName, "drawable", context?.packageName))
}

fun ViewGroup.propagateScrolling(scrollRect: Rect) {
    children.forEach { view ->
        if (view is TextView) {
            if (view.isVisible(scrollRect)) {
                Log.d("CUSTOM_TEXT_VIEW", "TextView is visible!! ${view.text}")
                view.showRedPoint()
            }
        } else if (view is ViewGroup) {
            view.propagateScrolling(scrollRect)
        }
    }
}
