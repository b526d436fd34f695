/*
 * Backs the notification-tone settings screen: it reads and writes the chosen tone for each
 * NotificationToneType through the use case, and plays a preview of a picked tone from the app's
 * raw resources. Only one MediaPlayer is held at a time. Each preview releases the previous player
 * before creating the next one, onPause only stops playback, and onCleared releases the player.
 * Instances come from the companion create, which scopes the view-model to the fragment.
 */
package ch.callador.core.settings.notification_tones

import android.content.Context
import android.media.MediaPlayer

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.service_locator.ServiceLocator
import ch.callador.core.settings.notification_tones.enums.NotificationToneType
import ch.callador.core.settings.notification_tones.factory.SettingsNotificationsTonesViewModelFactory
import ch.callador.core.settings.notification_tones.use_case.SettingsNotificationsTonesUseCase

class SettingsNotificationsTonesViewModel(
    private val context: Context,
    private val settingsNotificationsTonesUseCase: SettingsNotificationsTonesUseCase
) : ViewModel() {

    /**
     * Null until the first preview and again after onCleared; a stopped player stays here until
     * the next preview or onCleared releases it.
     */
    private var mediaPlayer: MediaPlayer? = null

    fun onPause() {
        stopSound()
    }

    override fun onCleared() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onCleared()
    }

    fun getSelectedTone(toneType: NotificationToneType): String? {
        return settingsNotificationsTonesUseCase.getTone(toneType)
    }

    fun defaultSoundSelected(toneType: NotificationToneType) {
        stopSound()
        settingsNotificationsTonesUseCase.setToneDefault(toneType)
    }

    fun soundSelected(toneType: NotificationToneType, toneName: String) {
        playSound(toneName)
        settingsNotificationsTonesUseCase.setTone(toneType, toneName)
    }

    private fun playSound(toneName: String) {
        stopSound()
        mediaPlayer?.release()
        // Looks the tone name up as a raw resource in this app's package, so the name must match a
        // file under res/raw; getIdentifier gives 0 when nothing matches.
        val soundID = context.resources.getIdentifier(toneName, "raw", context.packageName)
        mediaPlayer = MediaPlayer.create(context, soundID)
        mediaPlayer!!.start()
    }

    private fun stopSound() {
        mediaPlayer?.let {
            if (it.isPlaying) {
                it.stop()
            }
        }
    }

    companion object {
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator
        ): SettingsNotificationsTonesViewModel {

            // The application context is handed on because the view-model can outlive the fragment
            // and its activity.
            val context = fragment.requireContext().applicationContext

            val factory =
                SettingsNotificationsTonesViewModelFactory(
                    context,
                    serviceLocator
                )
            return ViewModelProvider(
                fragment,
                factory
            ).get(
                SettingsNotificationsTonesViewModel::class.java
            )
        }
    }

}
