/*
 * Contract for selected areas and a separate all-areas flag, each observed as live data, with
 * suspending fetch, toggling by id, checking or unchecking all, and invalidate.
 */
package ch.callador.core.engagement_profiles.repository

import androidx.lifecycle.LiveData
import ch.callador.core.areas.model.SelectedAreas
import ch.callador.core.generic.live_data.StateData

interface EngagementProfileSelectedAreasRepository {

    fun selectedAreasLiveData(): LiveData<StateData<SelectedAreas>>

    fun areaAllLiveData(): LiveData<Boolean>

    suspend fun fetchSelectedAreas()

    suspend fun enableAreas(areaIds: List<Int>)

    suspend fun disableAreas(areaIds: List<Int>)

    suspend fun checkAreaAll()

    suspend fun uncheckAreaAll()

    fun invalidate()
}
