/*
 * A narrow contract for observing, loading and changing only the availability type, with the value
 * wrapped in StateData inside LiveData.
 */
package ch.callador.core.availability.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.live_data.StateData

interface AvailabilityTypeUseCase {
        fun availabilityTypeLiveData(): LiveData<StateData<AvailabilityType>>
        suspend fun fetch()
        suspend fun setAvailabilityType(type: AvailabilityType)
}
