/*
 * Backs the dashboard logout widget: a companion factory method builds or fetches the view model
 * for an activity, and onLogout hands the logout to a background coroutine.
 */
package com.callador.momentum.dashboard.widgets.logout.view_model

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.authentication.use_case.LogoutUseCase
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.dashboard.widgets.logout.view_model.factory.LogoutWidgetViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LogoutWidgetViewModel(
    private val logoutUseCase: LogoutUseCase
) : ViewModel() {

    companion object {
        fun create(activity: FragmentActivity, serviceLocator: ServiceLocator): LogoutWidgetViewModel {
            val factory = LogoutWidgetViewModelFactory(activity, serviceLocator)
            return ViewModelProvider(activity, factory).get(LogoutWidgetViewModel::class.java)
        }
    }

    fun onLogout() {
        // Launched on the IO dispatcher in a fresh scope, so onLogout returns at once without
        // waiting for the logout to finish.
        CoroutineScope(Dispatchers.IO).launch {
            logoutUseCase.logout()
        }
    }

}
