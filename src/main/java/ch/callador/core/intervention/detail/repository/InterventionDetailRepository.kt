/*
 * Defines the data-layer contract for one intervention: suspending calls that fetch, change user
 * status or create it, with results delivered through one LiveData of StateData, not return
 * values.
 */
package ch.callador.core.intervention.detail.repository

import androidx.lifecycle.LiveData
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.model.InterventionDetail

interface InterventionDetailRepository {
    suspend fun fetchBy(id: Int)
    suspend fun changeUserStatus(interventionId: Int, nextUserStatusId: Int, gpsInfo: GpsInfo?)
    suspend fun createIntervention(interventionId: Int, nextUserStatusId: Int, notes: String?, toAlertResolversIds: List<Int>?, gpsInfo: GpsInfo?)
    fun interventionStateLiveData(): LiveData<StateData<InterventionDetail>>
}
