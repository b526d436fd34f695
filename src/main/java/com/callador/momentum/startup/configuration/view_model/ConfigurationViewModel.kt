/*
 * Holds the configuration screen's state as LiveData and runs the refresh. fetch authenticates,
 * then asks the update use case for a ConfigurationResponse. That response is mapped onto loading,
 * error and network-error flags, and CONFIGURATION_UPDATED is posted on success. Every value is
 * set with postValue because the work runs on an IO coroutine. Instances come from create, which
 * goes through ViewModelProvider.
 */
package com.callador.momentum.startup.configuration.view_model

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.authentication.use_case.AutomaticAuthenticationUseCase
import ch.callador.core.configuration.enums.ConfigurationResponse
import ch.callador.core.configuration.use_case.update.ConfigurationUpdateUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.startup.configuration.view_model.enums.ConfigurationEvents
import com.callador.momentum.startup.configuration.view_model.factory.ConfigurationViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ConfigurationViewModel(
    private val configurationUpdateUseCase: ConfigurationUpdateUseCase,
    private val automaticAuthenticationUseCase: AutomaticAuthenticationUseCase
): ViewModel() {

    private val _viewEvent = MutableLiveData<Event<ConfigurationEvents>>()
    val viewEvent: LiveData<Event<ConfigurationEvents>> = _viewEvent

    private val _isLoading = MutableLiveData(false)
    val isLoading: LiveData<Boolean> = _isLoading

    /**
     * Starts as null, so the error state is neither shown nor hidden until the first fetch.
     */
    private val _error = MutableLiveData<Boolean>(null)
    val showError: LiveData<Boolean> = _error

    private val _networkError = MutableLiveData(false)
    val showNetworkError: LiveData<Boolean> = _networkError

    fun fetch() {
        // Each call launches a new coroutine. Authentication finishes before the configuration
        // update begins, and its result is not checked.
        CoroutineScope(Dispatchers.IO).launch {
            automaticAuthenticationUseCase.authenticate()
            fetchUpdatedAppConfiguration()
        }
    }

    private suspend fun fetchUpdatedAppConfiguration() {
        _isLoading.postValue(true)
        // Clearing the error first hides a previous failure while a retry is loading.
        _error.postValue(false)
        val response = configurationUpdateUseCase.update()

        // NETWORK_ERROR sets both flags true, GENERIC_ERROR sets only showError, and SUCCESS
        // clears both. Any other value leaves the flags unchanged.
        when(response) {
            ConfigurationResponse.SUCCESS -> {
                _viewEvent.postValue(Event(ConfigurationEvents.CONFIGURATION_UPDATED))
                _error.postValue(false)
                _networkError.postValue(false)
            }
            ConfigurationResponse.GENERIC_ERROR -> {
                _error.postValue(true)
                _networkError.postValue(false)
            }
            ConfigurationResponse.NETWORK_ERROR -> {
                _error.postValue(true)
                _networkError.postValue(true)
            }
            else -> {}
        }
        // Loading is cleared after every outcome, including unmatched responses.
        _isLoading.postValue(false)
    }

    companion object {
        fun create(
            activity: AppCompatActivity,
            serviceLocator: ServiceLocator
        ) : ConfigurationViewModel {
            val factory = ConfigurationViewModelFactory(
                activity, serviceLocator
            )
            // ViewModelProvider keeps the instance scoped to the activity. The factory is used
            // only when no instance exists yet, so a recreated activity gets the same view model.
            return ViewModelProvider(activity, factory).get(ConfigurationViewModel::class.java)
        }
    }
}
