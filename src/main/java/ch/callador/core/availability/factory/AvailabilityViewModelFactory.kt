/*
 * Builds the AvailabilityViewModel for ViewModelProvider, giving it the availability use case that
 * the service locator resolves for the stored context and engagement profile UUID.
 */
package ch.callador.core.availability.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.availability.AvailabilityViewModel
import ch.callador.core.service_locator.ServiceLocator

class AvailabilityViewModelFactory(private val context: Context, private val serviceLocator: ServiceLocator, private val engagementProfileUuid: String) :
        ViewModelProvider.Factory {


    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not checked: whatever class is requested, an AvailabilityViewModel is
        // returned, cast to T.
        @Suppress("UNCHECKED_CAST")
        return AvailabilityViewModel(serviceLocator.getAvailabilityUseCase(context, engagementProfileUuid)) as T
    }
}
