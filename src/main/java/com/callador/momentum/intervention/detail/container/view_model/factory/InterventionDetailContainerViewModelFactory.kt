/*
 * Builds the intervention detail container view model for a ViewModelProvider, taking the detail
 * use case and GPS service from the service locator with the stored context and intervention id.
 */
package com.callador.momentum.intervention.detail.container.view_model.factory

import android.app.Application
import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel

class InterventionDetailContainerViewModelFactory(
    private val application: Application,
    private val context: Context,
    private val interventionId: Int,
    private val serviceLocator: ServiceLocator
): ViewModelProvider.Factory {

    /**
     * The cast is unchecked because create ignores modelClass and returns this view model for any
     * requested type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InterventionDetailContainerViewModel(
            application,
            serviceLocator.getInterventionDetailUseCase(context, interventionId),
            serviceLocator.getGpsService()
        ) as T
    }
}
