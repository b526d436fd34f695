/*
 * Backs the attendee re-alert screen. It mirrors the use case's attendee state into a mediator,
 * and every list, selection, loading, empty and error value is mapped from that mediator. Check
 * and uncheck calls go straight to the use case. realert runs on the IO dispatcher and shows a
 * blocking spinner. On success it posts REALERT_SUCCEEDED, clears the selection and fetches the
 * list again. Loading and error states reach the view only after fetchBy has been called.
 */
package com.callador.momentum.intervention.attendees.realert.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.attendees.converter.toInterventionAttendeesDisplayModel
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.attendees.use_case.RealertAttendeesUseCase
import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.attendees.realert.events.RealertEvents
import com.callador.momentum.intervention.attendees.realert.view_model.factory.RealertAttendeesViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RealertAttendeesViewModel(
    private val realertAttendeesUseCase: RealertAttendeesUseCase
) : ViewModel() {

    /**
     * Sets showLoading before launching so that the LOADING and ERROR states produced by this
     * fetch are already forwarded; nothing shown here sets it back to false.
     */
    fun fetchBy(interventionId: Int) {
        showLoading = true
        CoroutineScope(Dispatchers.IO).launch { realertAttendeesUseCase.fetchAttendeesBy(interventionId) }
    }

    /**
     * Every derived LiveData below maps from this mediator, either directly or through attendees.
     */
    private val _attendees = MediatorLiveData<StateData<List<InterventionAttendeeWithStates>>>()

    private var showLoading: Boolean = false

    init {
        // Before the first fetch only successful results are forwarded
        _attendees.addSource(realertAttendeesUseCase.attendeesStateLiveData()) {
            // Once fetchBy has run, every status is forwarded unchanged, including LOADING and
            // ERROR.
            if (showLoading) {
                _attendees.postValue(it)
            } else if (!showLoading) {
                when (it.status) {
                    StateData.StateDataStatus.SUCCESS -> _attendees.postValue(it)
                    else -> {}
                }
            }
        }
    }

    /**
     * A null state or null data maps to an empty list, so the observers below get zero rather than
     * null.
     */
    val attendees: LiveData<List<InterventionAttendeeDisplayModel>> = Transformations.map(_attendees) {
        it?.data?.let { attendees ->
            attendees.toInterventionAttendeesDisplayModel()
        } ?: listOf()
    }

    val selectAllStatus: LiveData<Boolean> = Transformations.map(_attendees) {
        // For example, with 2 of 3 attendees checked this gives false; an empty list gives true
        // because 0 equals 0.
        it?.data?.let { attendees -> attendees.filter { it.checked }.size == attendees.size }
            ?: false
    }

    /**
     * For example, with 2 of 3 attendees checked, submitEnabled is true and the count is 2.
     */
    val submitEnabled: LiveData<Boolean> = Transformations.map(attendees) { list -> list.any { it.checked } }
    val checkedAttendeesCount: LiveData<Int> = Transformations.map(attendees) { list -> list.filter { it.checked }.size }

    val isLoading: LiveData<Boolean> = Transformations.map(_attendees) {
        // showLoading is read only when a new state arrives, so changing it on its own does not
        // re-emit this value.
        it?.status == StateData.StateDataStatus.LOADING && showLoading
    }

    private val _isBlockingLoading = MutableLiveData(false)

    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    /**
     * Any exception thrown in realert's coroutine ends up here, so the success event is never
     * posted for that call.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()

    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent = MutableLiveData<Event<RealertEvents>>()

    val viewEvent: LiveData<Event<RealertEvents>> = _viewEvent

    /**
     * Shown only for SUCCESS with null or empty data; ERROR states drive errorMessageVisibility
     * instead.
     */
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_attendees) {
        it?.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_attendees) {
        it?.status == StateData.StateDataStatus.ERROR
    }

    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    fun checkAttendee(id: Int) {
        realertAttendeesUseCase.checkAttendee(id)
    }

    fun checkAttendees() {
        // Uses the last mapped list; if attendees has no value yet, this does nothing.
        attendees.value?.let { attendees ->
            realertAttendeesUseCase.checkAttendees(attendees.map { it.id })
        }
    }

    fun uncheckAttendee(id: Int) {
        realertAttendeesUseCase.uncheckAttendee(id)
    }

    fun uncheckAttendees() {
        realertAttendeesUseCase.uncheckAttendees()
    }

    /**
     * The blocking spinner is posted before the coroutine starts, so it shows even while the call
     * is still pending.
     */
    fun realert(interventionId: Int) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            realertAttendeesUseCase.realert(interventionId)

            // Reached only if realert returned without throwing; then it posts the success event,
            // clears the selection and refetches, in that order.
            _isBlockingLoading.postValue(false)
            _viewEvent.postValue(Event(RealertEvents.REALERT_SUCCEEDED))

            realertAttendeesUseCase.uncheckAttendees()
            realertAttendeesUseCase.fetchAttendeesBy(interventionId)
        }
    }

    companion object {
        fun create(
            activity: FragmentActivity,
            serviceLocator: ServiceLocator,
            interventionId: Int
        ): RealertAttendeesViewModel {
            // The provider is scoped to the activity, so later calls return the existing instance
            // and the factory's interventionId takes effect only on the first call.
            return ViewModelProvider(activity, RealertAttendeesViewModelFactory(activity, serviceLocator, interventionId))
                .get(RealertAttendeesViewModel::class.java)
        }
    }
}
