/*
 * Contract for groups with selection state: it loads them, publishes their combined state, and
 * enables or disables lists of groups.
 */
package ch.callador.core.groups.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.groups.model.Group

interface GroupsUseCase {

    fun groupsStateLiveData(): LiveData<StateData<List<ch.callador.core.groups.model.Group>>>

    fun invalidate()

    suspend fun fetchAll()

    suspend fun fetchBy(groupId: Int)

    suspend fun enableGroups(groups: List<Group>)

    suspend fun disableGroups(groups: List<Group>)

}
