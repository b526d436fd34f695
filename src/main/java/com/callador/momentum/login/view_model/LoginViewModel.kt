/*
 * Holds the login form's email and password as mutable LiveData, prefilled from the authorization
 * repository, and runs customer lookup and authentication on the IO dispatcher. Each run sets
 * isLoading to true, then posts the use case's result wrapped in an Event, then sets isLoading
 * back to false. authenticate also blanks the password after every attempt. The create helpers
 * scope the view model to an activity or a fragment through LoginViewModelFactory.
 */
package com.callador.momentum.login.view_model

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.authentication.use_case.AuthenticationUseCase
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.event.Event
import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.login.view_model.factory.LoginViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel(
    private val authenticationUseCase: AuthenticationUseCase,
    private val authorizationRepository: AuthorizationRepository
) : ViewModel() {
    companion object {
        fun create(activity: FragmentActivity, serviceLocator: ServiceLocator): LoginViewModel {
            val factory = LoginViewModelFactory(
                activity,
                serviceLocator
            )

            // ViewModelProvider returns the same instance for repeated calls with the same
            // activity, so every caller using this overload with one activity shares the entered
            // credentials.
            return ViewModelProvider(activity, factory).get(LoginViewModel::class.java)
        }

        fun create(fragment: Fragment, serviceLocator: ServiceLocator): LoginViewModel {
            val factory = LoginViewModelFactory(
                fragment.requireContext(),
                serviceLocator
            )

            return ViewModelProvider(fragment, factory).get(LoginViewModel::class.java)
        }
    }

    val email = MutableLiveData("")
    val password = MutableLiveData("")

    private val _event = MutableLiveData<Event<AuthenticationEvent>>()
    fun event(): LiveData<Event<AuthenticationEvent>> = _event

    private val _isLoading = MutableLiveData(false)
    fun isLoading(): LiveData<Boolean> = _isLoading


    /**
     * Stored credentials may be null, so empty strings are used instead, which keeps the non-null
     * assertions in getCustomer and authenticate from failing on first use.
     */
    init {
        email.value = authorizationRepository.getEmail() ?: ""
        password.value = authorizationRepository.getPassword() ?: ""
    }

    fun getCustomer() {
        startIsLoading()

        // The scope is built on the spot rather than taken from viewModelScope, so this work is
        // not cancelled when the view model is cleared. Values are posted because the code runs
        // off the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            _event.postValue(Event(authenticationUseCase.getCustomer(email.value!!, password.value!!)))
            stopIsLoading()
        }
    }

    /**
     * Auto login submits whatever email and password init loaded, so it depends on the repository
     * holding both.
     */
    fun doAutoLoginIfLogged() {
        if (authorizationRepository.isAuthorizationStored()) {
            authenticate()
        }
    }

    fun authenticate() {
        startIsLoading()

        CoroutineScope(Dispatchers.IO).launch {
            val authenticationEvent =
                authenticationUseCase.authenticate(email.value!!, password.value!!)
            _event.postValue(Event(authenticationEvent))

            stopIsLoading()
            clearPassword()
        }
    }

    private fun clearPassword() {
        password.postValue("")
    }

    fun isLoggedIn(): Boolean {
        return authorizationRepository.isAuthorizationStored()
    }

    private fun startIsLoading() {
        _isLoading.postValue(true)
    }

    private fun stopIsLoading() {
        _isLoading.postValue(false)
    }
}
