/*
 * Builds the header ViewModel by pulling two things from the service locator: its use case, scoped
 * to the given context and intervention id, and the user profile repository.
 */
package ch.callador.core.intervention.user_status.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.user_status.InterventionUserStatusHeaderViewModel
import ch.callador.core.service_locator.ServiceLocator

class InterventionUserStatusHeaderViewModelFactory(
    private val context: Context,
    private val interventionId: Int,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected, so this ViewModel is returned for every request. The cast to
     * T is unchecked, so only this class should be requested.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return InterventionUserStatusHeaderViewModel(
            interventionUserStatusHeaderUseCase = serviceLocator.getInterventionUserStatusHeaderUseCase(
                context,
                interventionId
            ),
            userProfileRepository = serviceLocator.getUserProfileRepository(
                context
            )
        ) as T
    }
}
