/*
 * Builds dashboard widget fragments by type and memoises them, so each Widget value maps to one
 * fragment instance for the life of this factory.
 */
package com.callador.momentum.dashboard.widgets_factory

import ch.callador.core.dashboard.model.Widget
import com.callador.momentum.dashboard.widgets.app_logo.AppLogoWidgetFragment
import com.callador.momentum.dashboard.widgets.login.LoginWidgetFragment
import com.callador.momentum.dashboard.widgets.logout.LogoutWidgetFragment
import com.callador.momentum.dashboard.widgets.profile.ProfileWidgetFragment
import com.callador.momentum.dashboard.widgets_model.WidgetFragment

class BaseWidgetsFragmentsFactory : WidgetsFragmentsFactory {

    private val cache = HashMap<Widget, WidgetFragment>()

    override fun createWidget(type: Widget, onClickListener: () -> Unit): WidgetFragment {
        // On a cache hit the stored fragment is returned and this call's onClickListener is
        // dropped, so the first listener given for a type stays in effect.
        return cache[type]?.let { it } ?: run {
            // The when has no else branch, so it compiles only while these four cases cover every
            // Widget value.
            val widget = when (type) {
                Widget.APP_LOGO -> AppLogoWidgetFragment(onClickListener)
                Widget.PROFILE -> ProfileWidgetFragment(onClickListener)
                Widget.LOGIN -> LoginWidgetFragment(onClickListener)
                Widget.LOGOUT -> LogoutWidgetFragment(onClickListener)
            }
            cache[type] = widget
            widget
        }
    }


}
