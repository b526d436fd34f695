/*
 * Builds the interventions view model from two use cases that the service locator creates with the
 * stored context.
 */
package ch.callador.core.intervention.list.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.list.InterventionsViewModel
import ch.callador.core.service_locator.ServiceLocator

class InterventionsViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted: the result is always an InterventionsViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = InterventionsViewModel(
        serviceLocator.getInterventionsUseCase(context),
        serviceLocator.getInterventionsFiltersUseCase(context)
    )as T
}
