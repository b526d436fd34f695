/*
 * Holds the state of a screen that picks additional resolvers and alerts them for an intervention.
 * The fetched resolvers and their selection live in AlertableResolversSelection, and the button,
 * counter, loading and error values are all mapped from its resolvers state LiveData. fetchBy
 * loads that state. alertResolvers sends the selected ids through the use case, clears the
 * selection and reloads it, raising a blocking-loading flag meanwhile.
 */
package com.callador.momentum.intervention.resolvers.alerting.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.resolvers.use_case.AlertResolversUseCase
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.intervention.resolvers.alerting.events.AlertResolversEvent
import com.callador.momentum.intervention.resolvers.alerting.view_model.factory.AlertResolversViewModelFactory
import com.callador.momentum.intervention.resolvers.selection.model.AlertableResolversSelection
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AlertResolversViewModel(
    private val alertableResolversSelection: AlertableResolversSelection,
    private val alertResolversUseCase: AlertResolversUseCase
) : ViewModel() {

    /**
     * Catches any exception from the alert coroutine. It posts the failure event and clears the
     * blocking flag, because the coroutine body stops before reaching its own reset. postValue is
     * used since this runs off the main thread.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        run {
            _viewEvent.postValue(Event(AlertResolversEvent.ALERT_ADDITIONAL_RESOLVERS_FAILED))
            _isBlockingLoading.postValue(false)
        }
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent = MutableLiveData<Event<AlertResolversEvent>>()
    val viewEvent: LiveData<Event<AlertResolversEvent>> = _viewEvent

    /**
     * Separate from isLoading: this covers only the alert call, while isLoading follows the
     * selection's fetch status.
     */
    private val _isBlockingLoading = MutableLiveData<Boolean>(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    //Buttons
    val alertResolversButtonEnabled = Transformations.map(alertableResolversSelection.resolversStateLiveData()) { resolversStateData ->
        resolversStateData.data?.any { selectableResolver ->
            selectableResolver.selected
        }
    }

    /**
     * Counts selected resolvers, falling back to 0 when the state has no data. For example, five
     * resolvers with two selected gives 2.
     */
    val alertResolversButtonCounter = Transformations.map(alertableResolversSelection.resolversStateLiveData()) { resolversStateData ->
        resolversStateData.data?.filter { selectableResolver ->
            selectableResolver.selected
        }?.size ?: 0
    }

    //Loading
    val isLoading = Transformations.map(alertableResolversSelection.resolversStateLiveData()) {
        // Only LOADING maps to true; every other status gives false.
        it.status == StateData.StateDataStatus.LOADING
    }

    //Errors
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")
    val errorMessageVisibility = Transformations.map(alertableResolversSelection.resolversStateLiveData()) {
        it.status == StateData.StateDataStatus.ERROR
    }

    /**
     * Runs in a fresh IO scope that is not tied to this ViewModel. Results arrive through the
     * selection's LiveData, not a return value.
     */
    fun fetchBy(interventionId: Int) {
        CoroutineScope(Dispatchers.IO)
            .launch { alertableResolversSelection.fetchBy(interventionId) }
    }

    fun alertResolvers(interventionId: Int) {
        // Posted before launching, so the view can block input at once.
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            // Order matters: the ids are read before deselectAll clears them, and the refetch runs
            // only after the alert call returns.
            alertResolversUseCase.alert(interventionId, alertableResolversSelection.selectedResolversIds)
            alertableResolversSelection.deselectAll()
            alertableResolversSelection.fetchBy(interventionId)
            // Reached only when every step succeeds; otherwise the handler resets the flag.
            _isBlockingLoading.postValue(false)
        }
    }

    companion object {
        /**
         * An activity-scoped ViewModelProvider reuses an existing instance, so the factory's
         * interventionId takes effect only when the ViewModel is first created.
         */
        fun create(activity: FragmentActivity, interventionId: Int, serviceLocator: ServiceLocator): AlertResolversViewModel {
            val factory = AlertResolversViewModelFactory(activity, interventionId, serviceLocator)
            return ViewModelProvider(activity, factory).get(AlertResolversViewModel::class.java)
        }
    }
}
