/*
 * Builds AlertableResolversViewModel for ViewModelProvider, passing the group id and a selection
 * made from the intervention id and a use case the service locator gives for the context.
 */
package com.callador.momentum.intervention.resolvers.selection.list.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel
import com.callador.momentum.intervention.resolvers.selection.model.AlertableResolversSelectionImpl

class AlertableResolversViewModelFactory(private val context: Context, private val interventionId: Int, private val groupId: Int, private val serviceLocator: ServiceLocator) : ViewModelProvider.Factory {

    /**
     * modelClass is not checked; this always builds AlertableResolversViewModel and casts it to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AlertableResolversViewModel(
            groupId,
            AlertableResolversSelectionImpl.instance(interventionId, serviceLocator.getAlertableResolversUseCase(context))
        ) as T
    }

}
