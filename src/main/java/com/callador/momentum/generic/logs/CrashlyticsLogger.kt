package com.callador.momentum.generic.logs

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

/**
 * Timber tree that keeps info, warning and error logs in the Crashlytics report; the throwable of
 * a warning or an error is recorded as a non-fatal exception.
 */
class CrashlyticsLogger : Timber.Tree() {

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Log.INFO is 4, so verbose (2) and debug (3) messages return here.
        if (priority < Log.INFO) return

        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(if (tag == null) message else "$tag: $message")
        // An info-level throwable is not recorded; only its message is logged.
        if (t != null && priority >= Log.WARN) {
            crashlytics.recordException(t)
        }
    }
}
