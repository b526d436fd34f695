/*
 * Builds DashboardViewModel for ViewModelProvider, fetching the enabled-widgets use case from the
 * service locator with the stored context.
 */
package com.callador.momentum.dashboard.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.dashboard.view_model.DashboardViewModel

class DashboardViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {
    /**
     * modelClass is not consulted; the result is always a DashboardViewModel cast to T.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DashboardViewModel(
            serviceLocator.getEnabledWidgetsUseCase(context)
        ) as T
    }
}
