package ch.callador.core.availability

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.availability.display_model.Day
import ch.callador.core.availability.display_model.Week
import ch.callador.core.availability.factory.AvailabilityViewModelFactory
import ch.callador.core.availability.model.DaysWeek
import ch.callador.core.availability.model.TimeFrame
import ch.callador.core.availability.use_case.AvailabilityUseCase
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Combines the use case's availability sources into UI state and runs user edits off the main
 * thread, exposing loading, blocking and error state.
 */
class AvailabilityViewModel(private val availabilityUseCase: AvailabilityUseCase) :
    ViewModel() {

    /**
     * Generic error handler
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        // Without this reset the blocking spinner would stay visible after a failed operation.
        _isBlockingLoading.postValue(false)
    }

    /**
     * A generic error event
     * @param errorEvent : The error to observe
     */
    internal val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    /**
     * A data from repository that represents the type of availability
     * @param _availabilityType : the availability type stask data
     */
    private val _availabilityType = availabilityUseCase.availabilityTypeLiveData()

    /**
     * A UI data used to select the type of availability
     * @param availabilityType : The data to observe
     */
    val availabilityType: LiveData<AvailabilityType> = Transformations.map(_availabilityType) { it.data }

    /**
     * Whether at least one of the availability data is loading
     * @param _isLoadingMediatorLiveData : The loading state of the circular progress bar
     */
    private val _isLoadingMediatorLiveData = MediatorLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoadingMediatorLiveData

    /**
     * postValue rather than setValue because sources can emit from the IO coroutines; several
     * posts before the main thread runs collapse into the last value.
     */
    private fun updateIsLoading() {
        _isLoadingMediatorLiveData.postValue(isAtLeastOneDataLoading())
    }

    /**
     * Reads the current value of all four sources, not just the one that changed, so the spinner
     * stays on until every source has left LOADING. A source with no value yet counts as not
     * loading.
     */
    private fun isAtLeastOneDataLoading(): Boolean {
        return availabilityUseCase.daysWeekLiveData().value?.status == StateData.StateDataStatus.LOADING ||
                availabilityUseCase.calendarPeriodsLiveData().value?.status == StateData.StateDataStatus.LOADING ||
                availabilityUseCase.timeSlotsLiveData().value?.status == StateData.StateDataStatus.LOADING ||
                availabilityUseCase.daysOffLiveData().value?.status == StateData.StateDataStatus.LOADING
    }

    /**
     * Whether an operation that locks the UI for the user is running
     * @param _isBlockingLoading : The state of the blocking circular progress bar
     */
    internal val _isBlockingLoading = MutableLiveData<Boolean>(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    /**
     * Is the DaysWeek part visible or not
     * @param daysWeekVisibility : The visibility of the DaysWeek part
     */
    val daysWeekVisibility: LiveData<Boolean> =
        Transformations.map(_availabilityType) { it.data == AvailabilityType.DAYSWEEK }

    /**
     * Is the Calendar item visible or not
     * @param calendarVisibility : The visibility of the Calendar part
     */
    val calendarVisibility: LiveData<Boolean> =
        Transformations.map(_availabilityType) { it.data == AvailabilityType.CALENDAR }

    /**
     * A ui data that represents the week days and whether each one is selected
     * @param selectedDaysWeek : The week built from the list of selected days
     */
    val selectedDaysWeek: LiveData<Week> = Transformations.map(availabilityUseCase.daysWeekLiveData()) {
        // Null data, e.g. while loading or after an error, shows every day as unselected.
        val data = it.data
        Week(
            Day(DaysWeek.MONDAY.name, "weekdays_monday_short", data?.contains(DaysWeek.MONDAY) ?: false),
            Day(DaysWeek.TUESDAY.name, "weekdays_tuesday_short", data?.contains(DaysWeek.TUESDAY) ?: false),
            Day(DaysWeek.WEDNESDAY.name, "weekdays_wednesday_short", data?.contains(DaysWeek.WEDNESDAY) ?: false),
            Day(DaysWeek.THURSDAY.name, "weekdays_thursday_short", data?.contains(DaysWeek.THURSDAY) ?: false),
            Day(DaysWeek.FRIDAY.name, "weekdays_friday_short", data?.contains(DaysWeek.FRIDAY) ?: false),
            Day(DaysWeek.SATURDAY.name, "weekdays_saturday_short", data?.contains(DaysWeek.SATURDAY) ?: false),
            Day(DaysWeek.SUNDAY.name, "weekdays_sunday_short", data?.contains(DaysWeek.SUNDAY) ?: false)
        )
    }

    /**
     * A ui data that used to display calendar periods
     * @param calendarPeriods : The list of calendar periods to display
     */
    val calendarPeriods: LiveData<List<TimeFrame>> =
        Transformations.map(availabilityUseCase.calendarPeriodsLiveData()) { it.data }

    /**
     * A ui data that used to display time slots
     * @param timeSlots : The list of time slots to display
     */
    val timeSlots: LiveData<List<TimeFrame>> =
        Transformations.map(availabilityUseCase.timeSlotsLiveData()) { it.data }

    /**
     * A ui data that used to display days off
     * @param daysOff : The list of days off to display
     */
    val daysOff: LiveData<List<TimeFrame>> =
        Transformations.map(availabilityUseCase.daysOffLiveData()) { it.data }

    /**
     * Each source re-evaluates the combined flag, so isLoading only emits once it has an observer
     * that activates these sources.
     */
    init {
        _isLoadingMediatorLiveData.addSource(availabilityUseCase.daysWeekLiveData()) { updateIsLoading() }
        _isLoadingMediatorLiveData.addSource(availabilityUseCase.calendarPeriodsLiveData()) { updateIsLoading() }
        _isLoadingMediatorLiveData.addSource(availabilityUseCase.timeSlotsLiveData()) { updateIsLoading() }
        _isLoadingMediatorLiveData.addSource(availabilityUseCase.daysOffLiveData()) { updateIsLoading() }
    }

    fun fetch() {
        // No error handler here, unlike the user actions, so a failing fetch does not post an
        // error event.
        CoroutineScope(Dispatchers.IO).launch {
            availabilityUseCase.fetch()
        }
    }

    /**
     * On week day clicked, it adds or removes a day selected and defines the status of the operation
     *
     * @param day : The clicked day
     */
    fun onWeekDaySelected(day: Day) {
        // Set before launching so the UI is blocked while the toggle runs; the coroutine or the
        // error handler always posts false afterwards.
        _isBlockingLoading.postValue(true)
        // The handler turns any failure in the use case, including an unknown day id in valueOf,
        // into a generic error event and clears the blocking flag, since the line that resets it
        // is never reached.
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            // The day's current selected state picks the action: a selected day is disabled, an
            // unselected one enabled.
            if (day.selected) {
                availabilityUseCase.disableWeekDay(DaysWeek.valueOf(day.id))
            } else {
                availabilityUseCase.enableWeekDay(DaysWeek.valueOf(day.id))
            }
            _isBlockingLoading.postValue(false)
        }
    }

    /**
     * Removes a calendar periods
     * @param timeFrame : The time frame to remove
     */
    fun onCalendarPeriodSwiped(timeFrame: TimeFrame) {
        // Same blocking pattern as the week day toggle: true before the delete, false after
        // success or via the error handler.
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            availabilityUseCase.deleteCalendarPeriod(timeFrame)
            _isBlockingLoading.postValue(false)
        }
    }

    /**
     * Removes a time slot
     * @param timeFrame : The time frame to remove
     */
    fun onTimeSlotSwiped(timeFrame: TimeFrame) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            availabilityUseCase.deleteTimeSlot(timeFrame)
            _isBlockingLoading.postValue(false)
        }
    }

    /**
     * Removes a day off
     * @param timeFrame : The time frame to remove
     */
    fun onDayOffSwiped(timeFrame: TimeFrame) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            availabilityUseCase.deleteDayOff(timeFrame)
            _isBlockingLoading.postValue(false)
        }
    }

    companion object {
        /**
         * Goes through ViewModelProvider scoped to the fragment, so repeated calls for the same
         * fragment return the same instance and the uuid passed later is ignored once it exists.
         */
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator,
            engagementProfileUuid: String,
        ): AvailabilityViewModel {
            // requireContext throws if the fragment is not attached, so call this only after
            // attachment.
            val viewModelFactory = AvailabilityViewModelFactory(
                fragment.requireContext(),
                serviceLocator,
                engagementProfileUuid
            )
            return ViewModelProvider(
                fragment,
                viewModelFactory
            ).get(AvailabilityViewModel::class.java)
        }
    }
}
