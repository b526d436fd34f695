package com.callador.momentum.login

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.callador.momentum.login.router.LoginRouter

/**
 * Start destination of LoginActivity: opens the login graph as root, so a successful login opens
 * the main activity and finishes this one.
 */
class LoginFromActivityFragment : Fragment() {

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so coming back to this destination opens login
        // again.
        LoginRouter(findNavController()).navigateToLoginAsRoot()
    }
}
