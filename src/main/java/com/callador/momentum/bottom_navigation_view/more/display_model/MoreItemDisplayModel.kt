/*
 * Holds the resolved icon and label bound into one More row.
 */
package com.callador.momentum.bottom_navigation_view.more.display_model

import android.graphics.drawable.Drawable

data class MoreItemDisplayModel(
    val icon: Drawable,
    val label: String
)
