/*
 * Supplies ViewModelProvider with LogoutWidgetViewModel instances whose logout use case is
 * resolved from the service locator with the stored context.
 */
package com.callador.momentum.dashboard.widgets.logout.view_model.factory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.dashboard.widgets.logout.view_model.LogoutWidgetViewModel

class LogoutWidgetViewModelFactory(
    private val context: Context,
    private val serviceLocator: ServiceLocator
) : ViewModelProvider.Factory {

    override fun <T: ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass is asked for, a LogoutWidgetViewModel is built and cast to T.
        return LogoutWidgetViewModel(serviceLocator.getLogoutUseCase(context)) as T
    }

}
