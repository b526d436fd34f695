/*
 * Marks a widget as exposing the callback run when it is tapped.
 */
package com.callador.momentum.dashboard.widgets_model

interface ClickableWidget {
    val onWidgetClickListener: (() -> Unit)
}
