/*
 * Carries one bottom picker row's id, label, optional image and optional image colour.
 */
package com.callador.momentum.generic.custom_views.bottom_picker.display_model

import android.graphics.drawable.Drawable

data class BottomPickerItemDisplayModel(
    val id: Int,
    val label: String,
    val image: Drawable?,
    val imageColor: String?
)
