/*
 * Builds the emergency numbers view model for a view model provider, passing in the use case that
 * the service locator returns for the given context.
 */
package ch.callador.core.emergency_numbers.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.emergency_numbers.EmergencyNumbersViewModel
import ch.callador.core.service_locator.ServiceLocator

class EmergencyNumbersViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
): ViewModelProvider.Factory {

    /**
     * The requested modelClass is not consulted; the result is always an EmergencyNumbersViewModel
     * cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        EmergencyNumbersViewModel(serviceLocator.getEmergencyNumbersUseCase(context)) as T
}
