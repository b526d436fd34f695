/*
 * Changes a user's status on an intervention off the main thread and reports loading, errors and
 * completion to the view through LiveData. changeStatus turns loading on, reads the current GPS
 * location and passes it with the ids to the use case. It then turns loading off and posts
 * STATUS_CHANGED. If any step throws, the shared error handler posts a generic error and turns
 * loading off instead. Instances come from create, which builds them through the factory scoped to
 * the fragment.
 */
package com.callador.momentum.intervention.user_status.multiple_status.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.event.Event
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.user_status.multiple_status.enums.MultipleStatusEvents
import com.callador.momentum.intervention.user_status.multiple_status.view_model.factory.MultipleStatusViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MultipleStatusViewModel(
    private val interventionDetailUseCase: InterventionDetailUseCase,
    private val gpsService: GpsService
) : ViewModel() {

    /**
     * Receives any exception from changeStatus's coroutine, so a failed location read or status
     * change still ends with loading cleared. postValue is needed because the handler runs on the
     * IO thread where the exception occurred.
     */
    private val genericErrorHandler =
        CoroutineExceptionHandler { coroutineContext, throwable ->
            _errorEvent.postValue(Event(Error("generic_error")))
            _isLoading.postValue(false)
        }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent = MutableLiveData<Event<MultipleStatusEvents>>()
    val viewEvent: LiveData<Event<MultipleStatusEvents>> = _viewEvent

    /**
     * Starts false so observers see no loading state before the first call.
     */
    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    fun changeStatus(interventionId: Int, nextUserStatusId: Int) {
        // Set before the coroutine starts, so the loading state also covers the location lookup.
        _isLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            // Read before the use case call because the location is one of its arguments.
            val currentLocation = gpsService.getLocationAsGpsInfo()
            interventionDetailUseCase.changeUserStatus(
                interventionId,
                nextUserStatusId,
                currentLocation
            )
            // Reached only if both calls above returned without throwing; otherwise the error
            // handler clears loading and no STATUS_CHANGED is posted.
            _isLoading.postValue(false)
            _viewEvent.postValue(Event(MultipleStatusEvents.STATUS_CHANGED))
        }
    }

    companion object {
        /**
         * ViewModelProvider returns the instance already stored for this fragment if there is one,
         * so the factory, and with it interventionId, only takes effect on the first call.
         */
        fun create(
            fragment: Fragment,
            interventionId: Int,
            serviceLocator: ServiceLocator
        ) = ViewModelProvider(
            fragment,
            MultipleStatusViewModelFactory(
                fragment.requireContext(),
                interventionId,
                serviceLocator
            )
        ).get(MultipleStatusViewModel::class.java)
    }

}
