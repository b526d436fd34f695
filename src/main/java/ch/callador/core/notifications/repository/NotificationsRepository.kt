/*
 * Suspending calls that mark a notification received on a device or send a test push.
 */
package ch.callador.core.notifications.repository

/**
 * Repository responsible for notifications
 */
interface NotificationsRepository {

    suspend fun setAsReceived(notificationId: String, deviceId: String, timestamp: String)

    suspend fun sendPushTest()

}
