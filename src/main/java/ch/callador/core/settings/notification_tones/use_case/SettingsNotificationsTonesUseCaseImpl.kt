/*
 * Implements the use case by routing each NotificationToneType to the matching set of repository
 * members, so callers hold one enum value instead of five method families. Every method is a
 * direct pass-through with no caching or checks, and the flag and dndVolume calls forward
 * unchanged.
 */
package ch.callador.core.settings.notification_tones.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.settings.notification_tones.enums.NotificationToneType
import ch.callador.core.settings.notification_tones.repository.SettingsNotificationsTonesRepository

class SettingsNotificationsTonesUseCaseImpl(private val settingsNotificationsTonesRepository: SettingsNotificationsTonesRepository) :
    SettingsNotificationsTonesUseCase {

    /**
     * Returns the stored name of the tone for the given type, or null for the default tone.
     */
    override fun getTone(toneType: NotificationToneType): String? {
        // As an expression this when must cover every constant, so adding a NotificationToneType
        // fails to compile until a branch is added here.
        return when (toneType) {
            NotificationToneType.INTERVENTION_CREATE -> settingsNotificationsTonesRepository.interventionCreationTone
            NotificationToneType.INTERVENTION_UPDATE -> settingsNotificationsTonesRepository.interventionUpdateTone
            NotificationToneType.INTERVENTION_CANCEL -> settingsNotificationsTonesRepository.interventionCancelTone
            NotificationToneType.NEW_NEWS -> settingsNotificationsTonesRepository.newNewsTone
            NotificationToneType.NEW_DOCUMENT -> settingsNotificationsTonesRepository.newDocumentTone
        }
    }

    /**
     * Pairs with getTone: screens observe this LiveData, while getTone reads the current value
     * once, and each type maps to the same repository slot in both.
     */
    override fun getToneLiveData(toneType: NotificationToneType): LiveData<String> {
        return when (toneType) {
            NotificationToneType.INTERVENTION_CREATE -> settingsNotificationsTonesRepository.interventionCreationToneLiveData
            NotificationToneType.INTERVENTION_UPDATE -> settingsNotificationsTonesRepository.interventionUpdateToneLiveData
            NotificationToneType.INTERVENTION_CANCEL -> settingsNotificationsTonesRepository.interventionCancelToneLiveData
            NotificationToneType.NEW_NEWS -> settingsNotificationsTonesRepository.newNewsToneLiveData
            NotificationToneType.NEW_DOCUMENT -> settingsNotificationsTonesRepository.newDocumentToneLiveData
        }
    }

    /**
     * Statement form: a new NotificationToneType needs a branch here as well, matching getTone.
     * For example setTone(NEW_NEWS, "x") ends in setNewNewsTone("x"), and getTone(NEW_NEWS) then
     * reads newNewsTone.
     */
    override fun setTone(toneType: NotificationToneType, name: String) {
        when (toneType) {
            NotificationToneType.INTERVENTION_CREATE -> settingsNotificationsTonesRepository.setInterventionCreationTone(
                name
            )
            NotificationToneType.INTERVENTION_UPDATE -> settingsNotificationsTonesRepository.setInterventionUpdateTone(
                name
            )
            NotificationToneType.INTERVENTION_CANCEL -> settingsNotificationsTonesRepository.setInterventionCancelTone(
                name
            )
            NotificationToneType.NEW_NEWS -> settingsNotificationsTonesRepository.setNewNewsTone(
                name
            )
            NotificationToneType.NEW_DOCUMENT -> settingsNotificationsTonesRepository.setNewDocumentTone(
                name
            )
        }
    }

    /**
     * Resets only the slot for the given type; the other four kinds keep their chosen tones.
     */
    override fun setToneDefault(toneType: NotificationToneType) {
        when (toneType) {
            NotificationToneType.INTERVENTION_CREATE -> settingsNotificationsTonesRepository.setInterventionCreationToneDefault()
            NotificationToneType.INTERVENTION_UPDATE -> settingsNotificationsTonesRepository.setInterventionUpdateToneDefault()
            NotificationToneType.INTERVENTION_CANCEL -> settingsNotificationsTonesRepository.setInterventionCancelToneDefault()
            NotificationToneType.NEW_NEWS -> settingsNotificationsTonesRepository.setNewNewsToneDefault()
            NotificationToneType.NEW_DOCUMENT -> settingsNotificationsTonesRepository.setNewDocumentToneDefault()
        }
    }

    /**
     * The flag comes straight from the repository; this layer doesn't combine it with any tone
     * setting.
     */
    override fun canBypassMute(): Boolean {
        return settingsNotificationsTonesRepository.canBypassMute()

    }

    override fun canBypassMuteLiveData(): LiveData<Boolean> {
        return settingsNotificationsTonesRepository.canBypassMuteLiveData()
    }

    override fun setBypassMute(bypassMute: Boolean) {
        settingsNotificationsTonesRepository.setBypassMute(bypassMute)
    }

    /**
     * The volume is returned and stored as given, so any range limit lies with the repository or
     * the caller.
     */
    override fun getDndVolume(): Int {
        return settingsNotificationsTonesRepository.dndVolume
    }

    override fun setDndVolume(volume: Int) {
        settingsNotificationsTonesRepository.dndVolume = volume
    }

}
