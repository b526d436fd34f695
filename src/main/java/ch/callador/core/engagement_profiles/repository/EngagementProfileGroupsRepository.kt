/*
 * Contract for observing, loading, toggling by id and invalidating selected groups, with results
 * published through the live data.
 */
package ch.callador.core.engagement_profiles.repository

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.groups.model.SelectedGroups

interface EngagementProfileGroupsRepository {

    fun selectedGroupsLiveData(): LiveData<StateData<SelectedGroups>>

    suspend fun fetchSelectedGroups()

    suspend fun enableGroups(groupsIds: List<Int>)

    suspend fun disableGroups(groupsIds: List<Int>)

    fun invalidate()
}
