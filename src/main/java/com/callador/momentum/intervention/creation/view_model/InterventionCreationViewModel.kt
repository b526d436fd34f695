/*
 * Holds the state for the intervention creation screen. Resolver selection state comes from the
 * injected AlertableResolversSelection and is mapped into a button enabled flag, a selected count,
 * and loading and error flags. fetchBy loads resolvers for an intervention. alertResolvers sends
 * the notes and selected ids to the creation use case behind a blocking loader. It emits a
 * one-shot event on success, or a generic error event if the call throws.
 */
package com.callador.momentum.intervention.creation.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.creation.use_case.CreateInterventionUseCase
import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.creation.view_model.events.InterventionCreationEvents
import com.callador.momentum.intervention.creation.view_model.factory.InterventionCreationViewModelFactory
import com.callador.momentum.intervention.resolvers.selection.model.AlertableResolversSelection

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionCreationViewModel(
    private val alertableResolversSelection : AlertableResolversSelection,
    private val createInterventionUseCase: CreateInterventionUseCase
) : ViewModel() {


    // region Exceptions management

    private val genericErrorHandler = CoroutineExceptionHandler {_, exception ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }
    // endregion
    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent = MutableLiveData<Event<InterventionCreationEvents>>()
    val viewEvent: LiveData<Event<InterventionCreationEvents>> = _viewEvent

    private val _isBlockingLoading = MutableLiveData<Boolean>(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading


    val notes = MutableLiveData<String>()

    /**
     * Null while selection data is absent, false when no resolver is selected, and true once at
     * least one is.
     */
    val alertResolversButtonEnabled: LiveData<Boolean?> =
        Transformations.map(alertableResolversSelection.resolversStateLiveData()){ stateData ->
            stateData.data?.any {  it.selected }
        }

    /**
     * Unlike the enabled flag, this falls back to 0 when data is null; for example, three
     * resolvers with two selected gives 2.
     */
    val alertResolversButtonCounter: LiveData<Int?> =
        Transformations.map(alertableResolversSelection.resolversStateLiveData()) { stateData ->
            stateData.data?.count { it.selected } ?: 0
        }

    val isLoading: LiveData<Boolean?> =
        Transformations.map(alertableResolversSelection.resolversStateLiveData()){stateData ->
            stateData.status == StateData.StateDataStatus.LOADING
        }

    /**
     * A fixed resource name; whether it is shown is driven separately by errorMessageVisibility.
     */
    val errorMessageResourceName: LiveData<String?> = MutableLiveData("generic_error")

    val errorMessageVisibility: LiveData<Boolean?> =
        Transformations.map(alertableResolversSelection.resolversStateLiveData()) { stateData ->
            stateData.status == StateData.StateDataStatus.ERROR
        }


    fun fetchBy(interventionId: Int){
        // Launched on a fresh IO-dispatcher scope rather than viewModelScope, with no
        // genericErrorHandler attached.
        CoroutineScope(Dispatchers.IO).launch {
            alertableResolversSelection.fetchBy(interventionId)
        }
    }

    fun alertResolvers(interventionId: Int, nextUserStatus: AttendeesStatus){
        // Set before launching so the loader shows at once; postValue is used because the later
        // reset runs on an IO thread.
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            // notes.value is null if no notes were set; the selected ids are read when the
            // coroutine runs, not when alertResolvers is called.
            createInterventionUseCase.createIntervention(
                interventionId,
                nextUserStatus.id,
                notes.value,
                alertableResolversSelection.selectedResolversIds
            )
            // Reached only if createIntervention returns without throwing; the loader is cleared
            // before MISSION_CREATED is posted.
            _isBlockingLoading.postValue(false)
            _viewEvent.postValue(Event(InterventionCreationEvents.MISSION_CREATED))
        }

    }

    companion object{
        /**
         * Scoped to the activity, so callers passing the same activity share one instance; once it
         * exists, ViewModelProvider returns it and the factory arguments of later calls are not
         * used.
         */
        fun create(
            activity : FragmentActivity,
            interventionId: Int,
            serviceLocator : ServiceLocator
        ) : InterventionCreationViewModel =
            ViewModelProvider(
                activity,
                InterventionCreationViewModelFactory(
                    activity,
                    interventionId,
                    serviceLocator
                )
            ).get(InterventionCreationViewModel::class.java)

    }
}
