/*
 * Implements the push test by handing it straight to NotificationsRepository, so its result and
 * any exception pass through unchanged.
 */
package ch.callador.core.settings.notifications.use_case

import ch.callador.core.notifications.repository.NotificationsRepository

class SettingsNotificationUseCaseImpl(
    private val notificationsRepository: NotificationsRepository
) : SettingsNotificationUseCase {
    override suspend fun sendPushTest() = notificationsRepository.sendPushTest()
}
