/*
 * Non-suspending entry point to mark a notification received on a device.
 */
package ch.callador.core.notifications.use_case

interface NotificationsUseCase {

    fun setAsReceived(notificationId: String, deviceId: String, timestamp: String)

}
