/*
 * Turns dashboard navigation requests into NavController actions toward the profile and login
 * destinations. Each request carries a bundle built by the BaseRouter helpers it inherits.
 */
package com.callador.momentum.dashboard.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.login.actions.LoginSuccessActionsEnum

class DashboardRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToProfile() {
        navController.navigate(
            R.id.action_dashboardFragment_to_navigation_profile,
            bundleWithBackEnabled()
        )
    }

    fun navigateToLogin() {
        // The login destination gets POP_FRAGMENT under the LOGIN_SUCCESS_ACTION key. The profile
        // route sends no such argument.
        val arguments = bundleOf(
            ArgumentsKeys.LOGIN_SUCCESS_ACTION.key to LoginSuccessActionsEnum.POP_FRAGMENT
        )
        navController.navigate(
            R.id.action_dashboardFragment_to_navigation_login,
            bundleWithBackEnabledAnd(arguments)
        )
    }

}
