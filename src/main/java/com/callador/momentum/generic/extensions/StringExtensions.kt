/*
 * Looks up a string resource named after the text, or returns the text unchanged.
 */
package com.callador.momentum.generic.extensions

import android.content.Context

fun String.byResourceName(context: Context): String {
    // For example, "<Sign in>" becomes the resource name "Sign_in".
    val resName = this
        .replace(" ", "_")
        .replace("<", "")
        .replace(">", "")
    val resId = context.resources.getIdentifier(resName, "string", context.packageName)
    return if (resId > 0) {
        context.getString(resId)
    } else {
        this
    }
}
