/*
 * Provides the one navigation action, without arguments, from the login-from-activity fragment to
 * the navigation_login destination.
 */
package com.callador.momentum.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class LoginFromActivityFragmentDirections private constructor() {
    companion object {
        fun actionLoginFromActivityFragmentToNavigationLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFromActivityFragment_to_navigation_login)
    }
}
