/*
 * Declares the one operation for sending a test push, as a suspend function.
 */
package ch.callador.core.settings.notifications.use_case

interface SettingsNotificationUseCase {
    suspend fun sendPushTest()
}
