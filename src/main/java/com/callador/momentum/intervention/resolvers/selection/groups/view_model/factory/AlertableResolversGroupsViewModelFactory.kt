/*
 * Builds the view model for the resolver groups screen of a single intervention. The factory keeps
 * the context, intervention id and service locator it was given, and uses them in create to wire
 * the selection model to the use case.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.resolvers.selection.groups.view_model.AlertableResolversGroupsViewModel
import com.callador.momentum.intervention.resolvers.selection.model.AlertableResolversSelectionImpl

/**
 * The context is only used to obtain the alertable resolvers use case from the service locator.
 */
class AlertableResolversGroupsViewModelFactory(
    private val context: Context,
    private val interventionId: Int,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * The requested modelClass is never consulted, so every call returns a new
     * AlertableResolversGroupsViewModel, cast unchecked to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return AlertableResolversGroupsViewModel(
            AlertableResolversSelectionImpl.instance(
                interventionId,
                serviceLocator.getAlertableResolversUseCase(context)
            )
        ) as T
    }
}
