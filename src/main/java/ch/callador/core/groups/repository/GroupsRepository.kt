/*
 * Contract for loading all groups or one by id, publishing the load state as LiveData.
 */
package ch.callador.core.groups.repository

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.groups.model.GenericGroup

interface GroupsRepository {

    fun groupsStateLiveData(): LiveData<StateData<List<GenericGroup>>>

    suspend fun fetchAll()

    suspend fun fetchBy(groupId: Int)

}
