/*
 * Lists the event kinds that each have their own selectable notification tone.
 */
package ch.callador.core.settings.notification_tones.enums

enum class NotificationToneType {
    INTERVENTION_CREATE,
    INTERVENTION_UPDATE,
    INTERVENTION_CANCEL,

    NEW_NEWS,

    NEW_DOCUMENT
}
