/*
 * Opens the engagement profile from the profile screen through the held NavController, passing the
 * bundleWithBackEnabled bundle. Navigate throws if called from any other screen.
 */
package com.callador.momentum.legacy.frag.profile.router

import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class ProfileRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToEngagementProfile() {
        navController.navigate(
            R.id.action_profileFragment_to_navigation_engagement_profile,
            bundleWithBackEnabled()
        )
    }
}
