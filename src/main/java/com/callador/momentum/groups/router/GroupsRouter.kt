/*
 * Moves away from the groups screen by packing the engagement profile UUID and the chosen group
 * into a bundle and handing it to the NavController with an action id. Drilling into a group
 * reopens the groups screen itself and adds the show-areas flag. navigateToArea goes to the areas
 * screen without that flag.
 */
package com.callador.momentum.groups.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import ch.callador.core.groups.model.Group

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys.ENGAGEMENT_PROFILE_SHOW_AREA
import com.callador.momentum.generic.enums.ArgumentsKeys.ENGAGEMENT_PROFILE_UUID
import com.callador.momentum.generic.enums.ArgumentsKeys.GROUP
import com.callador.momentum.generic.navigation.BaseRouter

class GroupsRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToGroup(
        engagementProfileUuid: String,
        engagementProfileShowAreas: Boolean,
        group: Group
    ) {
        // bundleOf throws IllegalArgumentException if Group is not a type a Bundle can hold.
        val bundle = bundleOf(
            ENGAGEMENT_PROFILE_UUID.key to engagementProfileUuid,
            ENGAGEMENT_PROFILE_SHOW_AREA.key to engagementProfileShowAreas,
            GROUP.key to group
        )

        navController.navigate(
            R.id.action_groupsFragment_self,
            bundleWithBackEnabledAnd(bundle),
        )
    }

    fun navigateToArea(engagementProfileUuid: String, group: Group) {
        val bundle = bundleOf(
            ENGAGEMENT_PROFILE_UUID.key to engagementProfileUuid,
            GROUP.key to group
        )

        navController.navigate(
            R.id.action_groupsFragment_to_areasFragment,
            bundleWithBackEnabledAnd(bundle),
        )
    }

}
