/*
 * Implements AvailabilityTypeUseCase by passing each call to the repository, with no state or
 * logic of its own. Its fetch maps to the repository's fetchAvailabilityType, not to the
 * repository's broader fetch.
 */
package ch.callador.core.availability.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.availability.repository.AvailabilityRepository
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.live_data.StateData

class AvailabilityTypeUseCaseImpl(private val availabilityRepository: AvailabilityRepository): AvailabilityTypeUseCase {
    override fun availabilityTypeLiveData(): LiveData<StateData<AvailabilityType>> {
        return availabilityRepository.availabilityTypeLiveData()
    }

    override suspend fun fetch() {
        availabilityRepository.fetchAvailabilityType()
    }

    override suspend fun setAvailabilityType(type: AvailabilityType) {
        availabilityRepository.setAvailabilityType(type)
    }
}
