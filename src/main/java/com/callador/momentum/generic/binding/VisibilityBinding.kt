/*
 * Maps booleans to view visibility: one adapter collapses hidden views, the other keeps their
 * space.
 */
package com.callador.momentum.generic.binding

import android.view.View

import androidx.databinding.BindingAdapter

import kotlin.jvm.JvmStatic

object VisibilityBinding {

    @JvmStatic
    @BindingAdapter("android:visibility")
    fun setVisibility(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * INVISIBLE keeps the view's layout space, so neighbouring views do not shift when it hides.
     */
    @JvmStatic
    @BindingAdapter("app:visibilityButNotGone")
    fun setVisibilityButNotGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }
}
