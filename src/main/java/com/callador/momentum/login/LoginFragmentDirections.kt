/*
 * Builds navigation directions from the login fragment: two actions without arguments, one to
 * password recovery and one to registration, each wrapping its action id.
 */
package com.callador.momentum.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class LoginFragmentDirections private constructor() {
    companion object {
        fun actionLoginFragmentToPasswordRecoveryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_passwordRecoveryFragment)

        fun actionLoginFragmentToRegister(): NavDirections =
            ActionOnlyNavDirections(R.id.action_loginFragment_to_register)
    }
}
