/*
 * Implements the use case by passing both members straight to the injected repository, adding no
 * logic of its own.
 */
package ch.callador.core.emergency_numbers.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.emergency_numbers.model.EmergencyNumber
import ch.callador.core.emergency_numbers.repository.EmergencyNumbersRepository
import ch.callador.core.generic.live_data.StateData

class EmergencyNumbersUseCaseImpl(
    private val repository: EmergencyNumbersRepository
): EmergencyNumbersUseCase {

    /**
     * Returns the repository's own LiveData, so observers here see exactly what the repository
     * posts.
     */
    override fun emergencyNumbersStateLiveData() = repository.emergencyNumbersStateLiveData()

    /**
     * Suspends for as long as the repository fetch does, and any exception it throws reaches the
     * caller unchanged.
     */
    override suspend fun fetchEmergencyNumbers() = repository.fetchEmergencyNumbers()
}
