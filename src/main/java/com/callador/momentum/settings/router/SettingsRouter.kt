/*
 * Routes the settings screen to its profile, credits, notification settings and login destinations
 * by firing NavController actions. Every route builds its arguments with an inherited BaseRouter
 * helper. Only the login route adds its own bundle, which sets the login success action to
 * POP_FRAGMENT.
 */
package com.callador.momentum.settings.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.login.actions.LoginSuccessActionsEnum

class SettingsRouter(private val navController: NavController) : BaseRouter() {
	fun navigateToProfile() {
		navController.navigate(R.id.action_settingsFragment_to_navigation_profile, bundleWithBackEnabled())
	}

	fun navigateToCredits() {
		navController.navigate(R.id.action_settingsFragment_to_navigation_credits, bundleWithBackEnabled())
	}

	fun navigateToNotificationsSettings() {
		navController.navigate(R.id.action_settingsFragment_to_navigation_settings_notifications, bundleWithBackEnabled())
	}

	fun navigateToLogin() {
		// Nav to login
		// Login action args
		val bundle = bundleOf(
			ArgumentsKeys.LOGIN_SUCCESS_ACTION.key to LoginSuccessActionsEnum.POP_FRAGMENT
		)
		// The login bundle is handed to bundleWithBackEnabledAnd rather than sent alone, so it
		// goes through the same helper as the other routes.
		navController.navigate(R.id.action_settingsFragment_to_navigation_login, bundleWithBackEnabledAnd(bundle))
	}
}
