/*
 * Implements AvailabilityUseCase as a pass-through over AvailabilityRepository. Each stream
 * accessor returns the repository's LiveData, and each suspend call awaits the matching repository
 * call. It adds no state, validation or error handling, so any exception from the repository
 * reaches the caller unchanged. The order between calls is set only by the caller's coroutines.
 */
package ch.callador.core.availability.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.availability.model.DaysWeek
import ch.callador.core.availability.model.TimeFrame
import ch.callador.core.availability.repository.AvailabilityRepository
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.live_data.StateData

class AvailabilityUseCaseImpl(private val availabilityRepository: AvailabilityRepository) : AvailabilityUseCase {
    /**
     * Returns whatever LiveData the repository gives back, without wrapping or transforming it.
     */
    override fun availabilityTypeLiveData(): LiveData<StateData<AvailabilityType>> {
        return availabilityRepository.availabilityTypeLiveData()
    }

    override fun daysWeekLiveData(): LiveData<StateData<List<DaysWeek>>> {
        return availabilityRepository.daysWeekLiveData()
    }

    override fun calendarPeriodsLiveData(): LiveData<StateData<List<TimeFrame>>> {
        return availabilityRepository.calendarPeriodsLiveData()
    }

    override fun timeSlotsLiveData(): LiveData<StateData<List<TimeFrame>>> {
        return availabilityRepository.timeSlotsLiveData()
    }

    override fun daysOffLiveData(): LiveData<StateData<List<TimeFrame>>> {
        return availabilityRepository.daysOffLiveData()
    }

    /**
     * Calls the repository's full fetch, not fetchAvailabilityType. Reloading the type alone goes
     * through AvailabilityTypeUseCaseImpl.
     */
    override suspend fun fetch() {
        availabilityRepository.fetch()
    }

    override suspend fun deleteCalendarPeriod(timeFrame: TimeFrame) {
        availabilityRepository.deleteCalendarPeriod(timeFrame)
    }

    override suspend fun deleteTimeSlot(timeFrame: TimeFrame) {
        availabilityRepository.deleteTimeSlot(timeFrame)
    }

    override suspend fun deleteDayOff(timeFrame: TimeFrame) {
        availabilityRepository.deleteDayOff(timeFrame)
    }

    override suspend fun enableWeekDay(daysWeek: DaysWeek) {
        availabilityRepository.enableWeekDay(daysWeek)
    }

    override suspend fun disableWeekDay(daysWeek: DaysWeek) {
       availabilityRepository.disableWeekDay(daysWeek)
    }
}
