/*
 * Request body marking a notification received at a given time; action defaults to "received".
 */
package ch.callador.api.notifications.model

import androidx.annotation.Keep

@Keep
data class NotificationReceivedBody (
    val time: String,
    val action: String = "received"
)
