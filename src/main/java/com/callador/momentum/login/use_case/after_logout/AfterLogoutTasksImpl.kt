/*
 * On logout, executeTasks deletes the stored accepted-emergency JSON and the login data, clears
 * the webview cache and resets the customer base URL. It then stops the three location services.
 * The login screen is opened last, after local state is wiped, and only when the
 * use_blocking_login boolean resource is true.
 */
package com.callador.momentum.login.use_case.after_logout

import android.content.Context
import android.content.Intent

import ch.callador.core.authentication.use_case.after_logout.AfterLogoutTasks

import com.callador.momentum.R
import com.callador.momentum.engagement_management.location.service.EngagementManagementLocationService
import com.callador.momentum.legacy.globals.BaseUrl
import com.callador.momentum.legacy.national.location.service.NationalLocationService
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.legacy.utils.cache.CacheWebview
import com.callador.momentum.login.LoginActivity
import com.callador.momentum.service.background_location.BackgroundLocationService

class AfterLogoutTasksImpl(private val context: Context) : AfterLogoutTasks {
    override fun executeTasks() {
        PolUtils.deleteJsonAcceptedEmergency(context)
        PolUtils.clearLoginData(context)
        CacheWebview.clear()
        BaseUrl.resetCustomer(context)
        stopLocationServices()
        openBlockingLogin()
    }

    private fun openBlockingLogin() {
        val useBlockingLogin = context.resources.getBoolean(R.bool.use_blocking_login)

        if (useBlockingLogin) {
            val intent = Intent(context, LoginActivity::class.java)
            // NEW_TASK is required to start an activity from a context that may not be an
            // activity, and CLEAR_TASK drops the existing back stack so the user cannot go back
            // into screens from the logged-out session.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }

    private fun stopLocationServices() {
        NationalLocationService.stop(context)
        EngagementManagementLocationService.stop(context)
        BackgroundLocationService.stop(context)
    }

}
