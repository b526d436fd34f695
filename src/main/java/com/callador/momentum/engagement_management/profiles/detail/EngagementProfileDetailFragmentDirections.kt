/*
 * Builds the navigation directions for the three actions that leave the profile detail screen.
 * Each one wraps only its action id in ActionOnlyNavDirections, with no arguments, so callers pass
 * any data separately.
 */
package com.callador.momentum.engagement_management.profiles.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

/**
 * The private constructor allows no instances; callers use the companion functions directly.
 */
class EngagementProfileDetailFragmentDirections private constructor() {
  companion object {
    fun actionEngagementProfileDetailFragmentToAreasFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_engagementProfileDetailFragment_to_areasFragment)

    fun actionEngagementProfileDetailFragmentToGroupsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_engagementProfileDetailFragment_to_groupsFragment)

    fun actionEngagementProfileDetailFragmentToAvailabilityFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_engagementProfileDetailFragment_to_availabilityFragment)
  }
}
