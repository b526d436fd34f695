package com.callador.momentum.startup.router

import android.app.Activity
import android.content.Intent
import ch.callador.core.authentication.repository.IsAuthenticatedRepository
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.login.LoginActivity
import com.callador.momentum.startup.StartupActivity
import com.callador.momentum.startup.configuration.ConfigurationActivity
import com.callador.momentum.startup.on_boarding.initial_setup.InitialSetupActivityContainer
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences

/**
 * Opens the screen that follows the given activity at start-up and closes that activity: the
 * configuration after the launcher (unless a shared-login customer still has to be chosen), then
 * the first-run on boarding until it is completed, then login when it is required, else the main
 * screen.
 */
class StartupRouter(
    private val activity: Activity,
    private val isAuthenticatedRepository: IsAuthenticatedRepository
) {

    fun goToNextScreen() {
        activity.startActivity(Intent(activity, getNextScreen()))
        // Finishing the caller keeps each start-up screen off the back stack, so Back from the
        // next screen does not return to it.
        activity.finish()
    }

    /**
     * The first true branch wins. Configuration is offered only right after StartupActivity; any
     * other caller goes on to on boarding, login or the main screen. Reordering the branches
     * changes which screens can be skipped.
     */
    private fun getNextScreen(): Class<out Activity> = when {
        activity is StartupActivity && !isCustomerToBeSelected() -> ConfigurationActivity::class.java
        !InitialSetupSharedPreferences.isCompleted(activity) -> InitialSetupActivityContainer::class.java
        isLoginRequired() -> LoginActivity::class.java
        else -> MainActivity::class.java
    }

    /**
     * With shared login the customer comes from the login, so nothing can be configured before.
     */
    private fun isCustomerToBeSelected() =
        activity.resources.getBoolean(R.bool.use_shared_login) && BaseUrl.isCustomerNotSaved(activity)

    /**
     * Login is required only while not authenticated, and then only if blocking login is
     * configured or a shared-login customer is still unknown.
     */
    private fun isLoginRequired() = !isAuthenticatedRepository.isAuthenticated() &&
            (activity.resources.getBoolean(R.bool.use_blocking_login) || isCustomerToBeSelected())
}
