/*
 * Contract for producing the dashboard fragment that shows a given Widget with a click callback.
 */
package com.callador.momentum.dashboard.widgets_factory

import ch.callador.core.dashboard.model.Widget
import com.callador.momentum.dashboard.widgets_model.WidgetFragment

interface WidgetsFragmentsFactory {
    fun createWidget(type: Widget, onClickListener: () -> Unit): WidgetFragment
}
