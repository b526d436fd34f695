/*
 * Implements the groups-screen navigation contract for the intervention creation flow. When a
 * group is chosen, it moves the injected NavController from the creation screen to the rescuers
 * screen. It passes the intervention id, the group id and name, and the analytics screen type as
 * arguments.
 */
package com.callador.momentum.intervention.creation.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.intervention.resolvers.selection.groups.router.ResolversGroupsRouter

class InterventionCreationGroupsRouter(
    private val navController : NavController
): BaseRouter(), ResolversGroupsRouter {
    override fun navigateToRescuersList(
        interventionId: Int,
        groupId: Int,
        groupName: String
    ){
        // The four arguments are first wrapped by the inherited bundleWithBackEnabledAnd helper,
        // and its result is the bundle handed to navigate.
        navController.navigate(
            R.id.action_interventionCreationFragment_to_interventionCreationRescuersFragment,
            bundleWithBackEnabledAnd(
                bundleOf(
                    ArgumentsKeys.INTERVENTION_ID.key to interventionId,
                    ArgumentsKeys.GROUP_ID.key to groupId,
                    ArgumentsKeys.GROUP_NAME.key to groupName,
                    ArgumentsKeys.ANALYTICS_VIEW_TYPE.key to ScreenViewType.INTERVENTION_CREATION_RESOLVERS
                )
            )
        )
    }
}
