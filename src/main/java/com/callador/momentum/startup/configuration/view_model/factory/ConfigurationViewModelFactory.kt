package com.callador.momentum.startup.configuration.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.startup.configuration.view_model.ConfigurationViewModel

/**
 * The factory used to create the [ConfigurationViewModel]
 * and give the dependency to it through the constructor with [serviceLocator].
 */
class ConfigurationViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * The cast is unchecked because this factory only builds ConfigurationViewModel and ignores
     * modelClass, so asking it for any other type fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Both use cases are resolved from the same context at creation time, once per view model
        // instance.
        return ConfigurationViewModel(
            serviceLocator.getConfigurationUpdateUseCase(context),
            serviceLocator.getAutomaticAuthenticationUseCase(context)
        ) as T
    }
}
