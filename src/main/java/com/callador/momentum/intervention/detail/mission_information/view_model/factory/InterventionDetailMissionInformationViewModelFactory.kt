/*
 * Builds the mission-information view model for one intervention. It takes the intervention's
 * detail use case and the detail storage use case from the ServiceLocator, using the stored
 * context and interventionId.
 */
package com.callador.momentum.intervention.detail.mission_information.view_model.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel

class InterventionDetailMissionInformationViewModelFactory(
    private val context: Context,
    private val interventionId: Int,
    private val serviceLocator: ServiceLocator) : ViewModelProvider.Factory
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // modelClass is never consulted and the cast to T is unchecked, so a caller asking for any
        // other class gets this view model anyway.
        return InterventionDetailMissionInformationViewModel(
            serviceLocator.getInterventionDetailUseCase(context, interventionId),
            serviceLocator.getInterventionDetailStorageUseCase(context)) as T
    }
}
