/*
 * Backs an engagement profile detail screen. Availability type state from the use case is split
 * into data, loading and error LiveData. fetch starts a background load, and
 * onAvailabilityTypeSelected shows a blocking loader while a new type is saved. The exception
 * handler reports failures and releases that loader.
 */
package ch.callador.core.engagement_profile_detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.availability.use_case.AvailabilityTypeUseCase
import ch.callador.core.configuration.use_case.areas.ConfigurationAreasUseCase
import ch.callador.core.engagement_profile_detail.factory.EngagementProfileDetailViewModelFactory
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EngagementProfileDetailViewModel(
    private val availabilityTypeUseCase: AvailabilityTypeUseCase,
    configurationAreasUseCase: ConfigurationAreasUseCase
) : ViewModel() {

    // Reports a generic error and releases the blocking loader on any failure
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        // Without this reset, a failed save would leave the blocking loader shown, because the
        // success path's postValue(false) never runs.
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _availabilityType = availabilityTypeUseCase.availabilityTypeLiveData()
    /**
     * All three maps read the same StateData, so a LOADING state, for example, yields isLoading
     * true and errorMessageVisibility false.
     */
    val availabilityType = Transformations.map(_availabilityType) { it.data }
    val isLoading = Transformations.map(_availabilityType) { it.status == StateData.StateDataStatus.LOADING }
    val errorMessageVisibility = Transformations.map(_availabilityType) { it.status == StateData.StateDataStatus.ERROR }

    val showAreasInEngagement = configurationAreasUseCase.showInEngagementLiveData()

    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")
    private val _isBlockingLoading = MutableLiveData<Boolean>(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    /**
     * Launches the use case fetch on a fresh IO-dispatcher scope and returns at once, before the
     * fetch completes.
     */
    fun fetch() {
        CoroutineScope(Dispatchers.IO).launch {
            availabilityTypeUseCase.fetch()
        }
    }

    fun onAvailabilityTypeSelected(type: AvailabilityType) {
        // Reselecting the type already held is a no-op: no loader is shown and no save runs.
        if (availabilityType.value == type) return
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            availabilityTypeUseCase.setAvailabilityType(type)
            _isBlockingLoading.postValue(false)
        }
    }

    companion object {
        /**
         * ViewModelProvider is scoped to the fragment, so later calls return the existing
         * instance, and the factory with its engagementProfileUuid is used only on first creation.
         */
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator,
            engagementProfileUuid: String
        ): EngagementProfileDetailViewModel {
            val context = fragment.requireContext()
            val factory =
                EngagementProfileDetailViewModelFactory(
                    context,
                    serviceLocator,
                    engagementProfileUuid
                )
            val viewModel = ViewModelProvider(
                fragment,
                factory
            ).get(EngagementProfileDetailViewModel::class.java)
            return viewModel
        }
    }
}
