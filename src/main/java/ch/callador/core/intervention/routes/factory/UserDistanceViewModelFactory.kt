/*
 * Builds a UserDistanceViewModel with a route use case that the service locator provides for the
 * given context. It ignores which modelClass is requested, so the unchecked cast to T holds only
 * when callers ask for UserDistanceViewModel.
 */
package ch.callador.core.intervention.routes.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.routes.UserDistanceViewModel
import ch.callador.core.service_locator.ServiceLocator

class UserDistanceViewModelFactory(private val context: Context, private val serviceLocator: ServiceLocator): ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        UserDistanceViewModel(
            getInterventionRouteUseCase = serviceLocator.getInterventionRouteUseCase(context)
        ) as T
}
