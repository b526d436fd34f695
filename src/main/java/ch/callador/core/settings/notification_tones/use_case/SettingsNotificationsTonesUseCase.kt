/*
 * Exposes tone settings keyed by NotificationToneType instead of per-kind members, together with
 * the mute-bypass flag and the dndVolume value; the view-model reads and writes tones through it.
 */
package ch.callador.core.settings.notification_tones.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.settings.notification_tones.enums.NotificationToneType

interface SettingsNotificationsTonesUseCase {

    fun getTone(toneType: NotificationToneType): String?
    fun getToneLiveData(toneType: NotificationToneType): LiveData<String>
    fun setTone(toneType: NotificationToneType, name: String)
    fun setToneDefault(toneType: NotificationToneType)

    fun canBypassMute(): Boolean
    fun canBypassMuteLiveData(): LiveData<Boolean>
    fun setBypassMute(bypassMute: Boolean)

    fun getDndVolume(): Int
    fun setDndVolume(volume: Int)

}
