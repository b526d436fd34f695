/*
 * Data-binding adapters that set a view's background from a hex color string or from a boolean
 * flag. Color strings are accepted with or without a leading #, and a null or blank string makes
 * the background transparent. The flag adapters switch between a drawable background and
 * transparent.
 */
package com.callador.momentum.generic.binding

import android.graphics.Color
import android.util.TypedValue
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter
import com.callador.momentum.R

object BackgroundColorBinding {

    @JvmStatic
    @BindingAdapter(value= ["android:background"])
    fun setBackgroundColor(view: View, color: String?) = view.run {
        if (color.isNullOrBlank()) {
            setBackgroundColor(Color.TRANSPARENT)
        } else {
            // Color.parseColor needs a leading #, so "ff0000" becomes "#ff0000"; a string that is
            // still not a valid color makes parseColor throw IllegalArgumentException.
            if (color.startsWith("#")) {
                setBackgroundColor(Color.parseColor(color))
            } else {
                setBackgroundColor(Color.parseColor("#$color"))
            }
        }
    }

    /**
     * Applies the same color rules as the View overload, but through setCardBackgroundColor, which
     * colors the card's own background rather than replacing the view background.
     */
    @JvmStatic
    @BindingAdapter(value= [" app:cardBackgroundColor"])
    fun setBackgroundColor(cardView: CardView, color: String?) = cardView.run{
        if (color.isNullOrBlank()) {
            setCardBackgroundColor(Color.TRANSPARENT)
        } else {
            if (color!!.startsWith("#")) {
                setCardBackgroundColor(Color.parseColor(color))
            } else {
                setCardBackgroundColor(Color.parseColor("#$color"))
            }
        }
    }

    @JvmStatic
    @BindingAdapter(value= ["app:backgroundSelectableWhen"])
    fun setBackgroundSelectableColor(view: View, selectable: Boolean) = view.run {
        if(selectable) {
            val outValue = TypedValue()
            // Resolves the theme's selectableItemBackground attribute to a drawable resource id,
            // so the view gets the current theme's touch feedback background.
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
            setBackgroundResource(outValue.resourceId)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    @JvmStatic
    @BindingAdapter(value= ["app:backgroundSelectedWhen"])
    fun setBackgroundSelectedColor(view: View, selected: Boolean) = view.run {
        if(selected) {
            // A selected view gets the background_light_gray color resource as its background; an
            // unselected view goes transparent.
            setBackgroundResource(R.color.background_light_gray)
        } else {
            setBackgroundColor(Color.TRANSPARENT)
        }
    }
}
