/*
 * Backs the settings screen by exposing LiveData for picket and continuous geolocation state from
 * UserProfileRepository, and a configuration flag for whether the geolocation option is shown.
 * Setters and logout run repository or use-case calls in coroutines on Dispatchers.IO. Failures in
 * the setters surface as errorEvent, while a successful geolocation toggle emits a viewEvent.
 * Instances are obtained through create(), which scopes them to a fragment.
 */
package com.callador.momentum.settings.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.authentication.use_case.LogoutUseCase
import ch.callador.core.configuration.use_case.engagement.ConfigurationEngagementManagementContinuousGeolocationUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.user.profile.repository.UserProfileRepository

import com.callador.momentum.settings.view_model.events.SettingsEvents
import com.callador.momentum.settings.view_model.factory.SettingsViewModelFactory

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsViewModel(
	private val userProfileRepository: UserProfileRepository,
	configurationEngagementManagementContinuousGeolocationUseCase: ConfigurationEngagementManagementContinuousGeolocationUseCase,
	private val logoutUseCase: LogoutUseCase
) : ViewModel() {

	// Error handler
	private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
		_errorEvent.postValue(Event(Error("generic_error")))
	}

	// View Event
	private val _viewEvent = MutableLiveData<Event<SettingsEvents>>()
	val viewEvent: LiveData<Event<SettingsEvents>> = _viewEvent

	// Error Event
	internal val _errorEvent = MutableLiveData<Event<Error>>()
	/**
	 * Errors and view events are wrapped in Event so each emission can be treated as a single
	 * occurrence.
	 */
	val errorEvent: LiveData<Event<Error>> = _errorEvent

	/**
	 * These LiveData objects are taken once at construction, so fetch() refreshes the screen by
	 * updating the repository rather than replacing these fields.
	 */
	val isPicket = userProfileRepository.isPicketLiveData()
	val isContinuousGeolocationActive = userProfileRepository.isContinuousGeolocationActiveLiveData()
	val showContinuousGeolocation = configurationEngagementManagementContinuousGeolocationUseCase.showEngagementManagementContinuousGeolocationInSettingsLiveData()

	// Fetch the user profile (to refresh LiveData)
	fun fetch() {
		// Each call makes a fresh scope that is not tied to the ViewModel's lifecycle, and this
		// one has no error handler attached.
		CoroutineScope(Dispatchers.IO).launch {
			userProfileRepository.fetch()
		}
	}

	fun setIsPicket(value: Boolean) {
		// An exception from the repository is caught by genericErrorHandler, which uses postValue
		// because it runs off the main thread and emits "generic_error".
		CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
			userProfileRepository.setIsPicket(value)
		}
	}

	fun setIsContinuousGeolocationActive(value: Boolean) {
		CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
			userProfileRepository.setIsContinuousGeolocationActive(value)
			// The event follows the repository call, so a thrown exception yields only an error
			// event; for example, value true with success posts CONTINUOUS_GEOLOCATION_ACTIVATED.
			if (value) {
				_viewEvent.postValue(Event(SettingsEvents.CONTINUOUS_GEOLOCATION_ACTIVATED))
			} else {
				_viewEvent.postValue(Event(SettingsEvents.CONTINUOUS_GEOLOCATION_DISABLED))
			}
		}
	}

	fun logout() {
		CoroutineScope(Dispatchers.IO).launch {
			logoutUseCase.logout()
		}
	}

	companion object {
		/**
		 * Factory
		 */
		fun create(fragment: Fragment, serviceLocator: ServiceLocator): SettingsViewModel {
			val viewModelFactory = SettingsViewModelFactory(fragment.requireContext(),
				serviceLocator)
			// ViewModelProvider keyed on the fragment returns the same instance for repeated calls
			// while that fragment's store lives, and the factory is only used to build the first
			// one.
			val viewModel = ViewModelProvider(fragment,
				viewModelFactory)[SettingsViewModel::class.java]
			return viewModel
		}
	}
}
