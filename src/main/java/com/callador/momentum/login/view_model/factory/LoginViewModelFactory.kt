/*
 * Builds the login view model from the locator's authentication use case and authorization
 * repository, both looked up with the stored context.
 */
package com.callador.momentum.login.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.login.view_model.LoginViewModel

class LoginViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {
    /**
     * The cast to T holds only when LoginViewModel is the class requested.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return LoginViewModel(
            serviceLocator.getAuthenticationUseCase(context),
            serviceLocator.getAuthorizationRepository(context)
        ) as T
    }
}
