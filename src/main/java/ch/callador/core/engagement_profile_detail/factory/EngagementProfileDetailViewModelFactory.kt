/*
 * Builds the engagement profile detail view model for the lifecycle framework, taking both of its
 * use cases from the service locator, one of them bound to the given profile UUID.
 */
package ch.callador.core.engagement_profile_detail.factory

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.engagement_profile_detail.EngagementProfileDetailViewModel
import ch.callador.core.service_locator.ServiceLocator

class EngagementProfileDetailViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator,
    private val engagementProfileUuid: String
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not consulted, so this factory must only be asked for
        // EngagementProfileDetailViewModel.
        return EngagementProfileDetailViewModel(
            serviceLocator.getAvailabilityTypeUseCase(context, engagementProfileUuid),
            serviceLocator.getConfigurationAreasUseCase(context)
        ) as T
    }
}
