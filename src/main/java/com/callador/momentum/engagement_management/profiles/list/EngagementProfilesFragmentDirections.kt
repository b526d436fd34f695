/*
 * Supplies the navigation action from the profile list to the profile detail screen as
 * NavDirections with no arguments, reached only through the companion.
 */
package com.callador.momentum.engagement_management.profiles.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class EngagementProfilesFragmentDirections private constructor() {
  companion object {
    fun actionEngagementProfilesFragmentToEngagementProfileDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_engagementProfilesFragment_to_engagementProfileDetailFragment)
  }
}
