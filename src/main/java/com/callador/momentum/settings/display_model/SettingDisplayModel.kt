/*
 * Immutable description of one settings row: its type, optional icon, title, optional subtitle and
 * status, and selectable and editable flags.
 */
package com.callador.momentum.settings.display_model

import android.graphics.drawable.Drawable

import com.callador.momentum.settings.SettingTypeEnum

data class SettingDisplayModel (
    val type: SettingTypeEnum,
    val icon: Drawable?,
    val title: String,
    val subtitle: String?,
    val status : Boolean?,
    val selectable: Boolean,
    val editable: Boolean
)
