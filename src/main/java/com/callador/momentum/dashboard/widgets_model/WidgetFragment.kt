/*
 * Base type for dashboard widget fragments: a Fragment that also carries a click callback.
 */
package com.callador.momentum.dashboard.widgets_model

import androidx.fragment.app.Fragment

abstract class WidgetFragment : Fragment(), ClickableWidget
