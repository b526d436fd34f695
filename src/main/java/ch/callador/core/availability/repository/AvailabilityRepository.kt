/*
 * Declares the availability data source. It has five LiveData streams, each wrapping its value in
 * StateData, and suspend calls that fetch data, set the type, delete time frames and enable or
 * disable week days. Callers observe the streams and run the suspend calls from a coroutine.
 */
package ch.callador.core.availability.repository

import androidx.lifecycle.LiveData

import ch.callador.core.availability.model.DaysWeek
import ch.callador.core.availability.model.TimeFrame
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.live_data.StateData

interface AvailabilityRepository {

    fun availabilityTypeLiveData(): LiveData<StateData<AvailabilityType>>
    fun daysWeekLiveData(): LiveData<StateData<List<DaysWeek>>>
    fun calendarPeriodsLiveData(): LiveData<StateData<List<TimeFrame>>>
    fun timeSlotsLiveData(): LiveData<StateData<List<TimeFrame>>>
    fun daysOffLiveData(): LiveData<StateData<List<TimeFrame>>>

    /**
     * fetchAvailabilityType and fetch are separate loads. AvailabilityTypeUseCaseImpl uses only
     * the first, and AvailabilityUseCaseImpl uses only the second.
     */
    suspend fun fetchAvailabilityType()
    suspend fun fetch()

    suspend fun setAvailabilityType(availabilityType: AvailabilityType)

    suspend fun deleteCalendarPeriod(timeFrame: TimeFrame)
    suspend fun deleteTimeSlot(timeFrame: TimeFrame)
    suspend fun deleteDayOff(timeFrame: TimeFrame)

    suspend fun enableWeekDay(daysWeek: DaysWeek)
    suspend fun disableWeekDay(daysWeek: DaysWeek)
}
