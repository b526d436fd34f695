package com.callador.momentum.intervention.resolvers.selection.groups.router

import java.io.Serializable

/**
 * Interface to manage navigation to attendees list according to group
 *
 */
interface ResolversGroupsRouter : Serializable {

    /**
     * Navigate to intervention rescuers list for a [groupId]
     */
    fun navigateToRescuersList(interventionId: Int, groupId: Int, groupName: String)
}
