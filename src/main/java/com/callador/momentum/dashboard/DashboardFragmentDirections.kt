/*
 * Provides the navigation actions from the dashboard to the profile and login destinations, each
 * an argument-free NavDirections wrapping an action id.
 */
package com.callador.momentum.dashboard

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class DashboardFragmentDirections private constructor() {
    companion object {
        fun actionDashboardFragmentToNavigationProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_navigation_profile)

        fun actionDashboardFragmentToNavigationLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_dashboardFragment_to_navigation_login)
    }
}
