/*
 * Hands the lifecycle framework an EngagementProfileViewModel whose use case comes from the
 * service locator, which is given the stored context.
 */
package ch.callador.core.engagement_profiles.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.engagement_profiles.EngagementProfileViewModel
import ch.callador.core.service_locator.ServiceLocator

@Suppress("UNCHECKED_CAST")
class EngagementProfileViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted, so every request builds this view model and casts it to T
     * unchecked.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return EngagementProfileViewModel(
            serviceLocator.getEngagementProfileUseCase(
                context
            )
        ) as T
    }
}
