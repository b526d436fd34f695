/*
 * Supplies the intervention detail additional-info view model to the lifecycle provider. The view
 * model is built from the intervention detail use case and the storage use case, both fetched from
 * the service locator.
 */
package com.callador.momentum.intervention.detail.additional_info.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.intervention.detail.additional_info.view_model.InterventionDetailAdditionalInfoViewModel

class InterventionDetailAdditionalInfoViewModelFactory(
        private val context: Context,
        private val interventionId: Int,
        private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is never consulted. Every request yields this one view model type, cast to
        // whatever T the caller asked for.
        return InterventionDetailAdditionalInfoViewModel(
                serviceLocator.getInterventionDetailUseCase(context, interventionId),
                serviceLocator.getInterventionDetailStorageUseCase(context)
        ) as T
    }

}
