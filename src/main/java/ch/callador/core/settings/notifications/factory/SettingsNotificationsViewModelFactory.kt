/*
 * Builds SettingsNotificationsViewModel with both use cases taken from the ServiceLocator for the
 * given Context. create ignores modelClass and always returns this ViewModel cast to T, which the
 * unchecked-cast suppression allows.
 */
package ch.callador.core.settings.notifications.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.settings.notifications.SettingsNotificationsViewModel

@Suppress("UNCHECKED_CAST")
class SettingsNotificationsViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>) =
        SettingsNotificationsViewModel(
            serviceLocator.getSettingsNotificationsUseCase(context),
            serviceLocator.getSettingsNotificationsTonesUseCase(context),
        ) as T
}
