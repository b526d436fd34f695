/*
 * Builds SettingsNotificationsTonesViewModel for ViewModelProvider, pulling its use case from the
 * service locator with the given context.
 */
package ch.callador.core.settings.notification_tones.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.settings.notification_tones.SettingsNotificationsTonesViewModel

class SettingsNotificationsTonesViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) :
    ViewModelProvider.Factory {

    /**
     * Every requested class gets this one view-model type; the cast to T can't be checked at
     * runtime because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SettingsNotificationsTonesViewModel(
            context,
            settingsNotificationsTonesUseCase = serviceLocator.getSettingsNotificationsTonesUseCase(
                context
            )
        ) as T
    }
}
