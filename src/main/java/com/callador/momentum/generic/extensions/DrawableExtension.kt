/*
 * Loads a drawable from a resource id and, depending on a flag, either clears its color filter or
 * applies a gray SRC_ATOP blend.
 */
package com.callador.momentum.generic.extensions

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

fun drawableFromResourceId(context: Context, resourceId: Int, greyedOut: Boolean): Drawable {
    // The non-null assertion throws when the id resolves to no drawable.
    val drawable = AppCompatResources.getDrawable(context, resourceId)!!
    if (greyedOut) {
        drawable.colorFilter = null
    } else {
        drawable.colorFilter = BlendModeColorFilterCompat
            .createBlendModeColorFilterCompat(
                Color.GRAY,
                BlendModeCompat.SRC_ATOP
            )
    }
    return drawable
}
