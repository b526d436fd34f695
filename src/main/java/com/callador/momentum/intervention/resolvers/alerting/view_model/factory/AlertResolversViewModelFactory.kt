/*
 * Builds an AlertResolversViewModel for one intervention from the stored context, intervention id
 * and service locator. The view model receives a selection object from
 * AlertableResolversSelectionImpl.instance, which is fed the alertable-resolvers use case, and it
 * also receives the alert-resolvers use case for the same intervention.
 */
package com.callador.momentum.intervention.resolvers.alerting.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel
import com.callador.momentum.intervention.resolvers.selection.model.AlertableResolversSelectionImpl

class AlertResolversViewModelFactory(
    private val context: Context,
    private val interventionId: Int,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored, and the result is always an AlertResolversViewModel cast to T, so
     * this factory only serves requests for that view model type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AlertResolversViewModel(
            AlertableResolversSelectionImpl.instance(
                interventionId,
                serviceLocator.getAlertableResolversUseCase(context)
            ),
            serviceLocator.getAlertResolversUseCase(context, interventionId)
        ) as T
    }
}
