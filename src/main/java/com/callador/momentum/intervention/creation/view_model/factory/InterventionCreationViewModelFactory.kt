/*
 * Builds the intervention creation view model for a ViewModelProvider. It takes both dependencies
 * from the service locator, using the context and intervention id given at construction.
 */
package com.callador.momentum.intervention.creation.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.intervention.creation.view_model.InterventionCreationViewModel
import com.callador.momentum.intervention.resolvers.selection.model.AlertableResolversSelectionImpl

class InterventionCreationViewModelFactory(
        private val context: Context,
        private val interventionId: Int,
        private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        // The model class is not checked, and the result is always an
        // InterventionCreationViewModel cast to T, so this factory serves only requests for that
        // type.
        return InterventionCreationViewModel(
                alertableResolversSelection = AlertableResolversSelectionImpl.instance(interventionId, serviceLocator.getAlertableResolversUseCase(context)),
                createInterventionUseCase = serviceLocator.getCreateInterventionUseCase(context, interventionId)
        ) as T
    }
}
