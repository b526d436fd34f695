/*
 * Sends the alerting flow from its resolver groups list to the list of resolvers inside one chosen
 * group, fulfilling the shared ResolversGroupsRouter contract. It packs the intervention id, group
 * id, group name and a fixed analytics view type into a bundle and fires one fixed navigation
 * action.
 */
package com.callador.momentum.intervention.resolvers.alerting.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType.INTERVENTION_ALERT_ADDITIONAL_RESOLVERS_RESOLVERS
import com.callador.momentum.generic.enums.ArgumentsKeys.ANALYTICS_VIEW_TYPE
import com.callador.momentum.generic.enums.ArgumentsKeys.GROUP_ID
import com.callador.momentum.generic.enums.ArgumentsKeys.GROUP_NAME
import com.callador.momentum.generic.enums.ArgumentsKeys.INTERVENTION_ID
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.intervention.resolvers.selection.groups.router.ResolversGroupsRouter

class AlertableResolversGroupsRouter(
    private val navController: NavController
) : BaseRouter(), ResolversGroupsRouter {

    override fun navigateToRescuersList(
        interventionId: Int,
        groupId: Int,
        groupName: String
    ) {

        // The analytics view type is hard-coded, so the destination reports itself as the
        // alert-additional-resolvers resolvers view whichever group was picked.
        val arguments = bundleOf(
            INTERVENTION_ID.key to interventionId,
            GROUP_ID.key to groupId,
            GROUP_NAME.key to groupName,
            ANALYTICS_VIEW_TYPE.key to INTERVENTION_ALERT_ADDITIONAL_RESOLVERS_RESOLVERS
        )
        // The action belongs to the alert resolvers root destination; NavController throws if the
        // current destination has no such action. The arguments first pass through the inherited
        // bundleWithBackEnabledAnd.
        navController.navigate(
            R.id.action_alertResolversRootFragment_to_alertableResolversFragment,
            bundleWithBackEnabledAnd(arguments)
        )
    }
}
