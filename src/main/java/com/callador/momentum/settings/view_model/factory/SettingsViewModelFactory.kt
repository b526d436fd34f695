/*
 * Builds a SettingsViewModel for ViewModelProvider. It takes the user profile repository, the
 * geolocation engagement configuration use case and the logout use case from the service locator,
 * using the stored context.
 */
package com.callador.momentum.settings.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.settings.view_model.SettingsViewModel

class SettingsViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and a SettingsViewModel is always cast to T, so this factory should
     * only be asked for SettingsViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsViewModel(
            serviceLocator.getUserProfileRepository(context),
            serviceLocator.getConfigurationEngagementGeolocationUseCase(context),
            serviceLocator.getLogoutUseCase(context)
        ) as T
    }
}
