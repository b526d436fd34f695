/*
 * Reports that a push notification was received, running as a one-off WorkManager job.
 * createOneTimeWorkRequest packs the notification id, app UUID and receipt time into the request's
 * input Data under private keys. doWork reads them back by the same keys and passes them to
 * setAsReceived on the use case obtained from BootStrap's service locator.
 */
package com.callador.momentum.legacy.push.worker

import android.content.Context
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.callador.momentum.BootStrap

class PushNotificationFeedbackWorker(private val context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    override fun doWork(): Result {

        // The !! assertions throw if a key is absent, so requests should only be built through
        // createOneTimeWorkRequest, which always sets all three.
        val notificationId = inputData.getString(NOTIFICATION_ID)!!
        val appUUID = inputData.getString(APP_UUID)!!
        val receivingTime = inputData.getString(RECEIVING_TIME)!!

        BootStrap.instance.serviceLocator.getNotificationsUseCase(context)
            .setAsReceived(notificationId, appUUID, receivingTime)

        // Success is reported whenever setAsReceived returns without throwing; this worker never
        // asks for a retry.
        return Result.success()
    }

    companion object {

        private const val NOTIFICATION_ID = "notificationId"
        private const val APP_UUID = "appUUID"
        private const val RECEIVING_TIME = "receivingTime"

        /**
         * Creates a one time worker request and stores notification info in Data Class
         */
        fun createOneTimeWorkRequest(
            notificationId: String,
            appUUID: String,
            receivingTime: String
        ): OneTimeWorkRequest {

            // The key constants are shared with doWork, so renaming one here without the other
            // would make doWork fail on a missing value.
            val data = Data.Builder()
            data.putString(NOTIFICATION_ID, notificationId)
            data.putString(APP_UUID, appUUID)
            data.putString(RECEIVING_TIME, receivingTime)

            return OneTimeWorkRequest.Builder(PushNotificationFeedbackWorker::class.java)
                .setInputData(data.build())
                .build()
        }

    }

}
