/*
 * Sends the user from the home screen to one of eight destinations by firing navigation-graph
 * actions on the NavController given at construction. Each method pairs an action id that starts
 * at homeFrag with the bundle from the inherited bundleWithBackEnabled, so the methods differ only
 * in their target. NavController.navigate throws IllegalArgumentException when the current
 * destination has no such action, so these calls fit only while home is showing.
 */
package com.callador.momentum.legacy.frag.home.router

import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class HomeRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToInfo() {
        navController.navigate(
            R.id.action_homeFrag_to_navigation_info,
            bundleWithBackEnabled()
        )
    }

    fun navigateToGuide() {
        navController.navigate(
            R.id.action_homeFrag_to_homeFragGuide,
            bundleWithBackEnabled()
        )
    }

    fun navigateToDae() {
        navController.navigate(
            R.id.action_homeFrag_to_homeFragDaeList,
            bundleWithBackEnabled()
        )
    }

    fun navigateToProfile() {
        navController.navigate(
            R.id.action_homeFrag_to_navigation_profile,
            bundleWithBackEnabled()
        )
    }

    fun navigateToRegister() {
        navController.navigate(
            R.id.action_homeFrag_to_registerFragment,
            bundleWithBackEnabled()
        )
    }

    fun navigateToPasswordRecovery() {
        navController.navigate(
            R.id.action_homeFrag_to_passwordRecoveryFragment,
            bundleWithBackEnabled()
        )
    }

    /**
     * News and documents can also be opened from InfoRouter, but through actions that start at the
     * info screen.
     */
    fun navigateToNews() {
        navController.navigate(
            R.id.action_homeFrag_to_homeFragInfoNews,
            bundleWithBackEnabled()
        )
    }

    fun navigateToDocuments() {
        navController.navigate(
            R.id.action_homeFrag_to_homeFragInfoDocuments,
            bundleWithBackEnabled()
        )
    }

}
