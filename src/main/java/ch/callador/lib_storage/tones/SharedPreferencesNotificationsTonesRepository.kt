/*
 * Stores notification tone names for five kinds of event, a mute-bypass flag and the dndVolume
 * setting in one private SharedPreferences file. Each tone has a plain getter, a LiveData view, a
 * setter and a reset. All writes go through private helpers that take a new editor and call
 * apply(), so a change is visible to reads at once while the disk write happens in the background.
 */
package ch.callador.lib_storage.tones

import android.content.Context
import android.content.SharedPreferences
import android.media.AudioManager
import androidx.lifecycle.LiveData
import ch.callador.core.settings.notification_tones.repository.SettingsNotificationsTonesRepository
import ch.callador.lib_storage.generic.SharedPreferenceBooleanLiveData
import ch.callador.lib_storage.generic.SharedPreferenceStringLiveData

class SharedPreferencesNotificationsTonesRepository(
    private val context: Context
) : SettingsNotificationsTonesRepository {

    companion object {
        private const val SHARED_PREFERENCES_NAME = "notifications_tones_shared_preferences"

        /**
         * Each tone key is shared by its getter, LiveData, setter and reset, so renaming one
         * leaves already stored values unreachable.
         */
        private const val INTERVENTION_CREATION: String = "intervention_creation"
        private const val INTERVENTION_UPDATE: String = "intervention_update"
        private const val INTERVENTION_CANCEL: String = "intervention_cancel"
        private const val NEW_NEWS: String = "new_news"
        private const val NEW_DOCUMENT: String = "new_document"

        private const val BYPASS_MUTE = "bypass_mute"
        private const val DND_VOLUME = "dnd_volume"
    }

    private val sharedPreferences =
        context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The null default means callers see null both before any tone is set and after the matching
     * reset call.
     */
    override val interventionCreationTone: String?
        get() = sharedPreferences.getString(INTERVENTION_CREATION, null)

    override val interventionUpdateTone: String?
        get() = sharedPreferences.getString(INTERVENTION_UPDATE, null)

    override val interventionCancelTone: String?
        get() = sharedPreferences.getString(INTERVENTION_CANCEL, null)

    override val newNewsTone: String?
        get() = sharedPreferences.getString(NEW_NEWS, null)

    override val newDocumentTone: String?
        get() = sharedPreferences.getString(NEW_DOCUMENT, null)

    /**
     * A new SharedPreferenceStringLiveData is built on every read, so an observer should keep the
     * instance it subscribed to, and an unset tone shows here as "" rather than the null of the
     * plain getter.
     */
    override val interventionCreationToneLiveData: LiveData<String>
        get() = SharedPreferenceStringLiveData(sharedPreferences, INTERVENTION_CREATION, "")

    override val interventionUpdateToneLiveData: LiveData<String>
        get() = SharedPreferenceStringLiveData(sharedPreferences, INTERVENTION_UPDATE, "")

    override val interventionCancelToneLiveData: LiveData<String>
        get() = SharedPreferenceStringLiveData(sharedPreferences, INTERVENTION_CANCEL, "")

    override val newNewsToneLiveData: LiveData<String>
        get() = SharedPreferenceStringLiveData(sharedPreferences, NEW_NEWS, "")

    override val newDocumentToneLiveData: LiveData<String>
        get() = SharedPreferenceStringLiveData(sharedPreferences, NEW_DOCUMENT, "")

    override fun setInterventionCreationTone(name: String) =
        setString(INTERVENTION_CREATION, name)

    override fun setInterventionUpdateTone(name: String) =
        setString(INTERVENTION_UPDATE, name)

    override fun setInterventionCancelTone(name: String) =
        setString(INTERVENTION_CANCEL, name)

    override fun setNewNewsTone(name: String) =
        setString(NEW_NEWS, name)

    override fun setNewDocumentTone(name: String) =
        setString(NEW_DOCUMENT, name)

    /**
     * Deleting the key, rather than storing a value, is what makes the getter return null and the
     * LiveData show "" again.
     */
    override fun setInterventionCreationToneDefault() =
        remove(INTERVENTION_CREATION)

    override fun setInterventionUpdateToneDefault() =
        remove(INTERVENTION_UPDATE)

    override fun setInterventionCancelToneDefault() =
        remove(INTERVENTION_CANCEL)

    override fun setNewNewsToneDefault() =
        remove(NEW_NEWS)

    override fun setNewDocumentToneDefault() =
        remove(NEW_DOCUMENT)

    /**
     * An unset flag reads as false, both here and in the LiveData below.
     */
    override fun canBypassMute(): Boolean =
        sharedPreferences.getBoolean(BYPASS_MUTE, false)

    override fun canBypassMuteLiveData(): LiveData<Boolean> =
        SharedPreferenceBooleanLiveData(sharedPreferences, BYPASS_MUTE, false)

    override fun setBypassMute(bypassMute: Boolean) =
        setBoolean(BYPASS_MUTE, bypassMute)

    /**
     * Until a value is stored, reads return the alarm stream's current maximum volume, queried
     * afresh on each read; the setter stores any Int as given.
     */
    override var dndVolume: Int
        get() = sharedPreferences.getInt(DND_VOLUME, alarmMaxVolume)
        set(volume) = setInt(DND_VOLUME, volume)

    private val alarmMaxVolume: Int
        get() {
            // This is looked up on every access, and the cast relies on AUDIO_SERVICE giving an
            // AudioManager, as the platform does.
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            return audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM)
        }

    /**
     * Each access creates a new editor, so each helper below applies exactly one change of its
     * own.
     */
    private val editor: SharedPreferences.Editor
        get() = sharedPreferences.edit()

    /**
     * The helpers return the result of with, which is Unit, so the public setters can use
     * expression bodies.
     */
    private fun setString(key: String, value: String) =
        with(editor) {
            putString(key, value)
            apply()
        }

    private fun setInt(key: String, value: Int) =
        with(editor) {
            putInt(key, value)
            apply()
        }

    private fun setBoolean(key: String, value: Boolean) =
        with(editor) {
            putBoolean(key, value)
            apply()
        }

    private fun remove(key: String) =
        with(editor) {
            remove(key)
            apply()
        }
}
