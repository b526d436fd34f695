/*
 * Use-case boundary with the same two signatures as the repository contract: a StateData LiveData
 * of emergency numbers and a suspending fetch.
 */
package ch.callador.core.emergency_numbers.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.emergency_numbers.model.EmergencyNumber
import ch.callador.core.generic.live_data.StateData

interface EmergencyNumbersUseCase {

    fun emergencyNumbersStateLiveData(): LiveData<StateData<List<EmergencyNumber>>>

    suspend fun fetchEmergencyNumbers()
}
