/*
 * Navigates from the engagement profile screens through the injected NavController. Each method
 * packs its arguments into a Bundle under ArgumentsKeys keys, passes it through
 * bundleWithBackEnabledAnd from BaseRouter, then navigates by action ID. An action ID is resolved
 * against the current destination, so navigateToDetail must run while the profiles list is current
 * and the other three while the profile detail is current.
 */
package com.callador.momentum.engagement_management.profiles.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import ch.callador.core.engagement_profiles.model.EngagementProfile

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter

class EngagementProfileRouter(private val navController: NavController): BaseRouter() {

    /**
     * Sends the whole profile object, which bundleOf accepts only if EngagementProfile is a type a
     * Bundle can hold, such as Parcelable or Serializable.
     */
    fun navigateToDetail(engagementProfile: EngagementProfile) {
        val args = bundleOf(
            ArgumentsKeys.ENGAGEMENT_PROFILE.key to engagementProfile
        )
        navController.navigate(
            R.id.action_engagementProfilesFragment_to_engagementProfileDetailFragment,
            bundleWithBackEnabledAnd(args)
        )
    }

    /**
     * Passes only the id and the showAreas() result, not the profile object.
     */
    fun navigateToGroups(engagementProfile: EngagementProfile) {
        val args = bundleOf(
            ArgumentsKeys.ENGAGEMENT_PROFILE_UUID.key to engagementProfile.id,
            ArgumentsKeys.ENGAGEMENT_PROFILE_SHOW_AREA.key to engagementProfile.showAreas()
        )

        navController.navigate(
            R.id.action_engagementProfileDetailFragment_to_groupsFragment,
            bundleWithBackEnabledAnd(args)
        )
    }

    fun navigateToAreas(engagementProfileUuid: String) {
        val args = bundleOf(
            ArgumentsKeys.ENGAGEMENT_PROFILE_UUID.key to engagementProfileUuid
        )

        navController.navigate(
            R.id.action_engagementProfileDetailFragment_to_areasFragment,
            bundleWithBackEnabledAnd(args)
        )
    }

    fun navigateToAvailability(engagementProfileUuid: String) {
        val args = bundleOf(
            ArgumentsKeys.ENGAGEMENT_PROFILE_UUID.key to engagementProfileUuid
        )

        navController.navigate(
            R.id.action_engagementProfileDetailFragment_to_availabilityFragment,
            bundleWithBackEnabledAnd(args)
        )
    }
}
