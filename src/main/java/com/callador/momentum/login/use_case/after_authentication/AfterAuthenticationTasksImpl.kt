/*
 * Once authentication succeeds, the single task here reads the saved push token through
 * FirebaseService.getSavedPushTokenToken and passes it, with this class's context, to
 * FirebaseService.sendPushTokenToBackend.
 */
package com.callador.momentum.login.use_case.after_authentication

import android.content.Context

import ch.callador.core.authentication.use_case.after_authentication.AfterAuthenticationTasks

import com.callador.momentum.legacy.push.FirebaseService

class AfterAuthenticationTasksImpl(private val context: Context) : AfterAuthenticationTasks {
    override fun executeTasks() {
        sendPushToken()
    }

    private fun sendPushToken() {
        FirebaseService.sendPushTokenToBackend(
            context,
            FirebaseService.getSavedPushTokenToken(context)
        )
    }
}
