/*
 * Backs the notification settings screen. It exposes LiveData for the Do Not Disturb access state
 * and for each notification tone, and passes mute-bypass and DND-volume reads and writes to
 * SettingsNotificationsTonesUseCase. The push test goes to SettingsNotificationUseCase on an IO
 * coroutine. Instances come from create, whose factory takes both use cases from the
 * ServiceLocator.
 */
package ch.callador.core.settings.notifications

import android.app.NotificationManager
import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.settings.notification_tones.enums.NotificationToneType
import ch.callador.core.settings.notification_tones.use_case.SettingsNotificationsTonesUseCase
import ch.callador.core.settings.notifications.factory.SettingsNotificationsViewModelFactory
import ch.callador.core.settings.notifications.use_case.SettingsNotificationUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingsNotificationsViewModel(
    private val settingsNotificationUseCase: SettingsNotificationUseCase,
    private val settingsNotificationsTonesUseCase: SettingsNotificationsTonesUseCase,
) : ViewModel() {

    /**
     * Typed read-only for observers, but checkDndOverrideStatus casts it to MutableLiveData to
     * write it. It holds no value until that method has run once.
     */
    val isDndOverrideEnabled: LiveData<Boolean> = MutableLiveData()

    /**
     * Stores whether the app has been granted notification policy access, which Android requires
     * before an app may change Do Not Disturb behaviour. postValue lets this be called from any
     * thread.
     */
    fun checkDndOverrideStatus(context: Context) {
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).let {
            (isDndOverrideEnabled as MutableLiveData).postValue(it.isNotificationPolicyAccessGranted)
        }
    }

    fun sendPushTest() {
        // The new scope is not tied to the ViewModel, so the send keeps running after the
        // ViewModel is cleared.
        CoroutineScope(Dispatchers.IO).launch { settingsNotificationUseCase.sendPushTest() }
    }

    /**
     * Each tone LiveData is fetched once, when the ViewModel is built, one property for each of
     * these five tone types.
     */
    val notificationToneInterventionCreation =
        settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.INTERVENTION_CREATE)
    val notificationToneInterventionUpdate =
        settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.INTERVENTION_UPDATE)
    val notificationToneInterventionCancel =
        settingsNotificationsTonesUseCase.getToneLiveData(NotificationToneType.INTERVENTION_CANCEL)
    val notificationToneNewNews = settingsNotificationsTonesUseCase.getToneLiveData(
        NotificationToneType.NEW_NEWS
    )
    val notificationToneNewDocument = settingsNotificationsTonesUseCase.getToneLiveData(
        NotificationToneType.NEW_DOCUMENT
    )

    /**
     * These four methods only delegate, so their return values are whatever the tones use case
     * gives.
     */
    fun canBypassMuteLiveData() = settingsNotificationsTonesUseCase.canBypassMuteLiveData()

    fun setBypassMute(bypassMute: Boolean) =
        settingsNotificationsTonesUseCase.setBypassMute(bypassMute)

    fun getDndVolume() = settingsNotificationsTonesUseCase.getDndVolume()

    fun setDndVolume(volume: Int) = settingsNotificationsTonesUseCase.setDndVolume(volume)


    companion object {
        fun create(fragment: Fragment, serviceLocator: ServiceLocator) =
            ViewModelProvider(
                fragment,
                SettingsNotificationsViewModelFactory(
                    fragment.requireContext(),
                    serviceLocator
                )
            )[SettingsNotificationsViewModel::class.java]
    }

}
