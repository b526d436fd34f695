/*
 * Builds the realert attendees view model for one intervention, handing it the use case that the
 * service locator creates from the stored context and intervention id.
 */
package com.callador.momentum.intervention.attendees.realert.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.intervention.attendees.realert.view_model.RealertAttendeesViewModel

class RealertAttendeesViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator,
    private val interventionId: Int,
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted, so every call builds a RealertAttendeesViewModel and
        // casts it to T.
        return RealertAttendeesViewModel(
            serviceLocator.getRealertAttendeesUseCase(context, interventionId)
        ) as T
    }
}
