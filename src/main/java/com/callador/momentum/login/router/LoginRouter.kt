/*
 * Moves into and out of the login screens through a NavController, attaching a Bundle of arguments
 * to each destination, and opens the user manual as a separate activity.
 */
package com.callador.momentum.login.router

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.login.actions.LoginSuccessActionsEnum
import com.callador.momentum.startup.on_boarding.user_manual.UserManualActivityContainer

class LoginRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToLoginAsRoot() {
        // Only this entry point puts a success action into the bundle, stored as the enum under
        // the LOGIN_SUCCESS_ACTION key.
        val bundle: Bundle = bundleOf(ArgumentsKeys.LOGIN_SUCCESS_ACTION.key to LoginSuccessActionsEnum.FINISH_ACTIVITY_OPEN_MAIN_ACTIVITY)
        navController.navigate(R.id.action_loginFromActivityFragment_to_navigation_login, bundle)
    }

    fun navigateToPasswordRecovery() {
        navController.navigate(R.id.action_loginFragment_to_passwordRecoveryFragment, bundleWithBackEnabled())
    }

    fun navigateToRegister() {
        navController.navigate(R.id.action_loginFragment_to_register, bundleWithBackEnabled())
    }

    fun openUserManual(context: Context) {
        // Starts an activity instead of a NavController destination, so it needs a Context rather
        // than the navigation graph.
        context.startActivity(Intent(context, UserManualActivityContainer::class.java))
    }
}
