/*
 * Builds the attendees view model for one intervention. Both of its use cases come from the
 * service locator, and both receive the same context and intervention id.
 */
package ch.callador.core.intervention.attendees.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel
import ch.callador.core.service_locator.ServiceLocator

class InterventionAttendeesViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator,
    private val interventionId: Int
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is never checked, so this unchecked cast to T only holds when
     * InterventionAttendeesViewModel is what the caller asks for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        InterventionAttendeesViewModel(
            serviceLocator.getInterventionAttendeesUseCase(
                context,
                interventionId
            ),
            serviceLocator.getAttendeesFiltersUseCase(context, interventionId)
        ) as T
}
