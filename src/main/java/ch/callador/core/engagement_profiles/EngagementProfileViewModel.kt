/*
 * Presents the engagement profile list by mapping one state stream from the use case into the
 * list, a loading flag and empty and error visibility flags. fetch, enable and disable run use
 * case work in IO-dispatcher coroutines, and failures of enable and disable surface as one-shot
 * error events.
 */
package ch.callador.core.engagement_profiles

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_profiles.factory.EngagementProfileViewModelFactory
import ch.callador.core.engagement_profiles.model.EngagementProfile
import ch.callador.core.engagement_profiles.use_case.EngagementProfileUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EngagementProfileViewModel(
    private val engagementProfileUseCase: EngagementProfileUseCase
) : ViewModel() {

    /**
     * Runs on the IO thread of the failing coroutine, hence postValue rather than setValue; the
     * exception itself is discarded and always reported as generic_error.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _engagementProfiles = engagementProfileUseCase.engagementProfilesStateLiveData()

    /**
     * A null data payload yields an empty list instead of null.
     */
    val engagementProfiles : LiveData<List<EngagementProfile>> = Transformations.map(_engagementProfiles) {
        it.data ?: listOf()
    }

    val isLoading: LiveData<Boolean> = Transformations.map(_engagementProfiles) {
        it.status == StateData.StateDataStatus.LOADING
    }

    /**
     * True only after a successful load with no items; for example, status LOADING with an empty
     * list gives false, so the empty message stays hidden during a fetch.
     */
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_engagementProfiles) {
        it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_engagementProfiles) {
        it.status == StateData.StateDataStatus.ERROR
    }

    val emptyMessageResourceName: LiveData<String> = MutableLiveData<String>("no_data_found")

    val errorMessageResourceName: LiveData<String> = MutableLiveData<String>("generic_error")

    /**
     * No error handler is attached here, unlike enable and disable, so an exception thrown by the
     * fetch does not produce an error event.
     */
    fun fetch() {
        CoroutineScope(Dispatchers.IO).launch { engagementProfileUseCase.fetchEngagementProfiles() }
    }

    fun onItemSwiped(position: Int) {

    }

    fun enable(engagementProfile: EngagementProfile) {
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            engagementProfileUseCase.enable(engagementProfile)
        }
    }

    fun disable(engagementProfile: EngagementProfile) {
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            engagementProfileUseCase.disable(engagementProfile)
        }
    }

    companion object {
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator
        ) : EngagementProfileViewModel {

            val context = fragment.requireContext()
            val factory = EngagementProfileViewModelFactory(
                context = context,
                serviceLocator = serviceLocator
            )

            // Returns the instance already held for this fragment if one exists; the factory is
            // only used when none does.
            return ViewModelProvider(fragment, factory).get(EngagementProfileViewModel::class.java)
        }
    }
}
