/*
 * Builds navigation directions for the actions that leave the home fragment. Each factory wraps
 * one action id from R in ActionOnlyNavDirections, which carries no arguments, ready for a
 * NavController to navigate with.
 */
package com.callador.momentum.legacy.frag.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

/**
 * The private constructor means the class is never instantiated; callers use only the companion
 * factories.
 */
class HomeFragDirections private constructor() {
  companion object {
    fun actionHomeFragToNavigationInfo(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFrag_to_navigation_info)

    fun actionHomeFragToHomeFragGuide(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFrag_to_homeFragGuide)

    fun actionHomeFragToHomeFragDaeList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFrag_to_homeFragDaeList)

    fun actionHomeFragToNavigationProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFrag_to_navigation_profile)

    fun actionHomeFragToRegisterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFrag_to_registerFragment)

    fun actionHomeFragToPasswordRecoveryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFrag_to_passwordRecoveryFragment)

    fun actionHomeFragToHomeFragInfoNews(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFrag_to_homeFragInfoNews)

    fun actionHomeFragToHomeFragInfoDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFrag_to_homeFragInfoDocuments)
  }
}
