/*
 * Passes the received acknowledgement to the repository on a background coroutine.
 */
package ch.callador.core.notifications.use_case

import ch.callador.core.notifications.repository.NotificationsRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsUseCaseImpl(private val notificationsRepository: NotificationsRepository) : NotificationsUseCase {

    override fun setAsReceived(notificationId: String, deviceId: String, timestamp: String) {
        // Each call starts a new scope on the IO dispatcher and returns right away, before the
        // repository call finishes, giving no result.
        CoroutineScope(Dispatchers.IO).launch {
            notificationsRepository.setAsReceived(notificationId, deviceId, timestamp)
        }
    }

}
