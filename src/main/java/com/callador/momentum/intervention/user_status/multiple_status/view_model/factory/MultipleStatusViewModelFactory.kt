/*
 * Builds MultipleStatusViewModel for ViewModelProvider, taking from the service locator a GPS
 * service and an intervention detail use case tied to the given context and intervention id.
 */
package com.callador.momentum.intervention.user_status.multiple_status.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.user_status.multiple_status.view_model.MultipleStatusViewModel

class MultipleStatusViewModelFactory(
    private val context: Context,
    private val interventionId: Int,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * Returns a MultipleStatusViewModel whatever modelClass is; the cast to T is unchecked, hence
     * the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return MultipleStatusViewModel(
            serviceLocator.getInterventionDetailUseCase(
                context,
                interventionId
            ),
            serviceLocator.getGpsService()
        ) as T
    }
}
