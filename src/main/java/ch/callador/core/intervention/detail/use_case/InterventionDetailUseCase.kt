/*
 * Narrows the detail repository to what screens need: observing state, fetching by id and changing
 * user status; creating an intervention is not exposed.
 */
package ch.callador.core.intervention.detail.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.model.InterventionDetail

interface InterventionDetailUseCase {
    fun interventionStateLiveData(): LiveData<StateData<InterventionDetail>>

    suspend fun fetchBy(id: Int)

    suspend fun changeUserStatus(interventionId: Int, nextUserStatusId: Int, gpsInfo: GpsInfo?)

}
