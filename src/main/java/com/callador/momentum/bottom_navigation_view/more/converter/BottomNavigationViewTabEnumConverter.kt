/*
 * Turns a tab enum into the icon and label for a More row, resolving both resources against the
 * given context and asserting the drawable is non-null.
 */
package com.callador.momentum.bottom_navigation_view.more.converter

import android.content.Context

import androidx.core.content.ContextCompat

import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.more.display_model.MoreItemDisplayModel

fun BottomNavigationViewTabEnum.toMoreItemDisplayModel(context: Context) = MoreItemDisplayModel(
    icon = ContextCompat.getDrawable(context, iconResource())!!, label = context.getString(titleResource())
)
