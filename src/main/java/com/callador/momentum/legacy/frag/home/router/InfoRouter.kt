/*
 * Sends the user from the info screen to news, FAQ, documents or Yammer by firing actions that
 * start at homeFragInfo on the held NavController, each with the bundle from
 * bundleWithBackEnabled. Navigate looks each action up from the current destination, so a call
 * made while another screen is current throws.
 */
package com.callador.momentum.legacy.frag.home.router

import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter

class InfoRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToNews() {
        navController.navigate(
            R.id.action_homeFragInfo_to_homeFragInfoNews,
            bundleWithBackEnabled()
        )
    }

    fun navigateToFaq() {
        navController.navigate(
            R.id.action_homeFragInfo_to_homeFragInfoFaq,
            bundleWithBackEnabled()
        )
    }

    fun navigateToDocuments() {
        navController.navigate(
            R.id.action_homeFragInfo_to_homeFragInfoDocuments,
            bundleWithBackEnabled()
        )
    }

    fun navigateToYammer() {
        navController.navigate(
            R.id.action_homeFragInfo_to_homeFragInfoYammer,
            bundleWithBackEnabled()
        )
    }

}
