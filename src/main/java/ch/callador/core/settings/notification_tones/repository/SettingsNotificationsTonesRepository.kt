/*
 * Holds the notification-sound settings. Each of the five tone kinds has a nullable current name,
 * a LiveData to observe it, a setter and a reset to the default. Beside these sit a mute-bypass
 * flag and the dndVolume value. The use case maps NotificationToneType onto these members.
 */
package ch.callador.core.settings.notification_tones.repository

import androidx.lifecycle.LiveData

interface SettingsNotificationsTonesRepository {

    val interventionCreationTone: String?
    val interventionCreationToneLiveData: LiveData<String>
    fun setInterventionCreationTone(name: String)
    fun setInterventionCreationToneDefault()

    val interventionUpdateTone: String?
    val interventionUpdateToneLiveData: LiveData<String>
    fun setInterventionUpdateTone(name: String)
    fun setInterventionUpdateToneDefault()

    val interventionCancelTone: String?
    val interventionCancelToneLiveData: LiveData<String>
    fun setInterventionCancelTone(name: String)
    fun setInterventionCancelToneDefault()

    val newNewsTone: String?
    val newNewsToneLiveData: LiveData<String>
    fun setNewNewsTone(name: String)
    fun setNewNewsToneDefault()

    val newDocumentTone: String?
    val newDocumentToneLiveData: LiveData<String>
    fun setNewDocumentTone(name: String)
    fun setNewDocumentToneDefault()

    fun canBypassMute(): Boolean
    fun canBypassMuteLiveData(): LiveData<Boolean>
    fun setBypassMute(bypassMute: Boolean)

    /**
     * Read and written directly by the use case, with no range check on that path.
     */
    var dndVolume: Int

}
