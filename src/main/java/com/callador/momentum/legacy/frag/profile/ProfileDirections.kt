/*
 * Wraps the action from the profile to the engagement profile in a NavDirections with no
 * arguments. The private constructor leaves the companion function as the only way in.
 */
package com.callador.momentum.legacy.frag.profile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class ProfileDirections private constructor() {
    companion object {
        fun actionProfileFragmentToNavigationEngagementProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_profileFragment_to_navigation_engagement_profile)
    }
}
