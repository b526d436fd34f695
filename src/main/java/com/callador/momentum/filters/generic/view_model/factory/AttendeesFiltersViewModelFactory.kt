/*
 * Builds a FiltersViewModel backed by the attendees filter use case for one intervention, holding
 * the context, locator and intervention id until the provider asks for it.
 */
package com.callador.momentum.filters.generic.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.filters.generic.view_model.FiltersViewModel

class AttendeesFiltersViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator,
    private val interventionId: Int
) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted; each call gets a use case from the locator and wraps it in a
     * new FiltersViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        val useCase = serviceLocator.getAttendeesFiltersUseCase(context,interventionId)

        @Suppress("UNCHECKED_CAST")
        return FiltersViewModel(context, useCase) as T
    }
}
