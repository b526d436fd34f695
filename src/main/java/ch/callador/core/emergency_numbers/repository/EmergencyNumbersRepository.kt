/*
 * Contract that exposes emergency numbers wrapped in StateData as LiveData, plus a suspending
 * fetchEmergencyNumbers to load them.
 */
package ch.callador.core.emergency_numbers.repository

import androidx.lifecycle.LiveData

import ch.callador.core.emergency_numbers.model.EmergencyNumber
import ch.callador.core.generic.live_data.StateData

interface EmergencyNumbersRepository {

    fun emergencyNumbersStateLiveData(): LiveData<StateData<List<EmergencyNumber>>>

    suspend fun fetchEmergencyNumbers()
}
