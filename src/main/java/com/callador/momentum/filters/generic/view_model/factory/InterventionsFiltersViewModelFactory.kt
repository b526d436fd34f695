/*
 * Builds a FiltersViewModel backed by the interventions filter use case, which the locator creates
 * from the context alone.
 */
package com.callador.momentum.filters.generic.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.filters.generic.view_model.FiltersViewModel

class InterventionsFiltersViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted; each call gets a use case from the locator and wraps it in a
     * new view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val useCase = serviceLocator.getInterventionsFiltersUseCase(context)

        @Suppress("UNCHECKED_CAST")
        return FiltersViewModel(context, useCase) as T
    }
}
