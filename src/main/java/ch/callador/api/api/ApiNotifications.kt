/*
 * Asks the server to send a test push, describing the device through query parameters, and reports
 * a notification as received on a given device.
 */
package ch.callador.api.api

import ch.callador.api.notifications.model.NotificationReceivedBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiNotifications {

    @GET("api/v7/test/push")
    suspend fun sendPushTest(
        @Query("appId") appId: String,
        @Query("appVersion") appVersion: String,
        @Query("osName") osName: String,
        @Query("osVersion") osVersion: String,
        @Query("model") model: String,
        @Query("deviceName") deviceName: String,
        @Query("uuid") uuid: String,
        @Query("lang") lang: String
    ): Response<Void?>

    /**
     * The PUT is keyed by both the notification id and the device id, so repeating it for the same
     * pair targets the same resource.
     */
    @PUT("api/v7/notifications/{notificationId}/devices/{deviceId}")
    suspend fun setAsReceived(
        @Path("notificationId") notificationId: String,
        @Path("deviceId") deviceId: String,
        @Body notificationReceivedBody: NotificationReceivedBody?
    ): Response<Void?>
}
