/*
 * Implements the notifications repository by calling the ApiNotifications Retrofit service
 * obtained from the API client. Marking a notification received sends the notification id, device
 * id and a body carrying the timestamp. The push test sends application, operating-system and
 * device details. Both methods print any Exception's stack trace and do not rethrow it, so callers
 * get no result or error back.
 */
package ch.callador.api.notifications.repository

import ch.callador.api.api.ApiNotifications
import ch.callador.api.api.client.ApiClient
import ch.callador.api.notifications.model.NotificationReceivedBody
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation
import ch.callador.core.notifications.repository.NotificationsRepository

class ApiNotificationsRepository(
    private val apiClient: ApiClient,
    private val applicationInformation: ApplicationInformation,
    private val deviceInformation: DeviceInformation,
    private val operatingSystemInformation: OperatingSystemInformation
) : NotificationsRepository {
    override suspend fun setAsReceived(notificationId: String, deviceId: String, timestamp: String) {
        try {
            // A new service proxy is created on each call; nothing is cached between calls.
            val notifications = apiClient.getRetrofit().create(ApiNotifications::class.java)
            // Only the time is passed, so the body's action keeps its default value.
            notifications.setAsReceived(
                notificationId = notificationId,
                deviceId = deviceId,
                notificationReceivedBody = NotificationReceivedBody(time = timestamp)
            )
        } catch (e: Exception) { e.printStackTrace() }
    }

    override suspend fun sendPushTest() {
        try {
            val notifications = apiClient.getRetrofit().create(ApiNotifications::class.java)
            // These arguments are positional, so their order must match the parameter order of
            // sendPushTest in ApiNotifications.
            notifications.sendPushTest(
                applicationInformation.id(),
                applicationInformation.version(),
                operatingSystemInformation.name(),
                operatingSystemInformation.version(),
                deviceInformation.model(),
                deviceInformation.name(),
                deviceInformation.uuid(),
                deviceInformation.language()
            )
        } catch (e: Exception) { e.printStackTrace() }
    }
}
