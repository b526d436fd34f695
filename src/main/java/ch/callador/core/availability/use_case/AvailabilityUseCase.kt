/*
 * The full availability contract. Callers observe the type, the enabled week days, calendar
 * periods, time slots and days off, each as LiveData wrapping StateData, and load or change them
 * through suspend calls. Unlike the repository, it has no call to set the type; that call belongs
 * to AvailabilityTypeUseCase.
 */
package ch.callador.core.availability.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.availability.model.DaysWeek
import ch.callador.core.availability.model.TimeFrame
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.live_data.StateData

interface AvailabilityUseCase {
    fun availabilityTypeLiveData(): LiveData<StateData<AvailabilityType>>
    fun daysWeekLiveData(): LiveData<StateData<List<DaysWeek>>>
    fun calendarPeriodsLiveData(): LiveData<StateData<List<TimeFrame>>>
    fun timeSlotsLiveData(): LiveData<StateData<List<TimeFrame>>>
    fun daysOffLiveData(): LiveData<StateData<List<TimeFrame>>>

    suspend fun fetch()

    suspend fun deleteCalendarPeriod(timeFrame: TimeFrame)
    suspend fun deleteTimeSlot(timeFrame: TimeFrame)
    suspend fun deleteDayOff(timeFrame: TimeFrame)

    suspend fun enableWeekDay(daysWeek: DaysWeek)
    suspend fun disableWeekDay(daysWeek: DaysWeek)
}
