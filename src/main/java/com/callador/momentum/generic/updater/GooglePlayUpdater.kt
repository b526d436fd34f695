package com.callador.momentum.generic.updater

import android.app.Activity
import android.content.Intent
import android.content.IntentSender

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability

import java.lang.ref.WeakReference

class GooglePlayUpdater(
    private val activity: WeakReference<Activity>,
    private val callback: WeakReference<Callback>
) {

    interface Callback {
        fun updateCancelled()

        fun updateError()

        fun updateNotNeeded()

        fun updateSuccessful()
    }

    companion object {
        private const val DAYS_BEFORE_IMMEDIATE_UPDATE: Int = 7
        private const val IMMEDIATE_UPDATE_REQUEST_CODE: Int = 54353
        private const val FLEXIBLE_UPDATE_REQUEST_CODE: Int = 87562
    }

    /**
     * Throws at construction if the activity has already been collected.
     */
    var appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity.get()!!)

    fun startUpdateIfNeeded() {
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
             if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                appUpdateManager.completeUpdate()
            } else if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                // Request the update; stale versions get an immediate update.
                if (appUpdateInfo.clientVersionStalenessDays() != null && appUpdateInfo.clientVersionStalenessDays()!! >= DAYS_BEFORE_IMMEDIATE_UPDATE)
                    if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
                        startImmediateUpdate(this.appUpdateManager, appUpdateInfo)
                        return@addOnSuccessListener
                    }

                // When neither type is allowed, no callback fires at all.
                if (appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    startFlexibleUpdate(this.appUpdateManager, appUpdateInfo)
                }
            } else {
                callback.get()?.updateNotNeeded()
            }
        }
        // Callbacks are weak, so a collected listener silently misses the result.
        appUpdateInfoTask.addOnFailureListener { e ->
            callback.get()?.updateError()
        }
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            IMMEDIATE_UPDATE_REQUEST_CODE -> when {
                // -1 is Activity.RESULT_OK; any other immediate result restarts the check, so an
                // immediate update keeps being requested until accepted.
                resultCode != -1 -> {
                    startUpdateIfNeeded()
                }
            }
            FLEXIBLE_UPDATE_REQUEST_CODE -> when {
                resultCode != -1 -> {
                    // 0 is RESULT_CANCELED; any other non-OK code is treated as an error.
                    if (resultCode != 0) {
                        // App update flow failed! Show a warning, disable functionality dependent on update, or try again later.
                        callback.get()?.updateError()
                    } else {
                        // App update cancelled! Disable functionality dependent on update.
                        callback.get()?.updateCancelled()
                    }
                }
                else -> {
                    // App update flow was successful! Update is in progress or flow finished successfully.
                    callback.get()?.updateSuccessful()
                }
            }
        }
    }

    private fun startImmediateUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
        try {
            // Passing 1 as the type selects AppUpdateType.IMMEDIATE.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, activity.get()!!, IMMEDIATE_UPDATE_REQUEST_CODE)
        } catch (exception: IntentSender.SendIntentException) {
            // App update flow failed! Show a warning, disable functionality dependent on update, or try again later.
            callback.get()?.updateError()
        }
    }

    private fun startFlexibleUpdate(appUpdateManager: AppUpdateManager, appUpdateInfo: AppUpdateInfo) {
        try {
            // Passing 0 as the type selects AppUpdateType.FLEXIBLE; the result arrives through
            // onActivityResult with this request code.
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 0, activity.get()!!, FLEXIBLE_UPDATE_REQUEST_CODE)
        } catch (exception: IntentSender.SendIntentException) {
            // App update flow failed! Show a warning, disable functionality dependent on update, or try again later.
            callback.get()?.updateError()
        }
    }

}
