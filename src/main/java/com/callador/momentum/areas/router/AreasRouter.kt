/*
 * Reopens the areas screen through its self-navigation action, packing the engagement profile UUID
 * and area, and optionally a group, into a bundle that is passed through BaseRouter's
 * bundleWithBackEnabledAnd before navigating.
 */
package com.callador.momentum.areas.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import ch.callador.core.areas.model.Area
import ch.callador.core.groups.model.Group

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter

class AreasRouter(private val navController: NavController) : BaseRouter() {

    fun navigateToArea(engagementProfileUuid: String, area: Area) {

        bundleOf(
            ArgumentsKeys.ENGAGEMENT_PROFILE_UUID.key to engagementProfileUuid,
            ArgumentsKeys.AREA.key to area
        ).let {
            navController.navigate(R.id.action_areasFragment_self, bundleWithBackEnabledAnd(it))
        }
    }

    /**
     * Adds the group under its own key, so the destination receives a group only when this
     * overload is used.
     */
    fun navigateToArea(engagementProfileUuid: String, area: Area, group: Group) {

        bundleOf(
            ArgumentsKeys.ENGAGEMENT_PROFILE_UUID.key to engagementProfileUuid,
            ArgumentsKeys.AREA.key to area,
            ArgumentsKeys.GROUP.key to group
        ).let {
            navController.navigate(R.id.action_areasFragment_self, bundleWithBackEnabledAnd(it))
        }
    }
}
