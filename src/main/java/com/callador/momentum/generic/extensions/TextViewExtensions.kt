/*
 * Marks a text view with a red dot drawn after its text.
 */
package com.callador.momentum.generic.extensions

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.callador.momentum.R

fun TextView.showRedPoint() {
    // Density is truncated, so at 1.5x the dot stays 8 pixels wide, not 12.
    val density = context.resources.displayMetrics.density.toInt()
    val drawable = ContextCompat.getDrawable(context, R.drawable.red_circle)
    drawable?.setBounds(0, 0, 8 * density, 8 * density)
    setCompoundDrawables(null, null, drawable, null)
    compoundDrawablePadding = 10 * density
}
