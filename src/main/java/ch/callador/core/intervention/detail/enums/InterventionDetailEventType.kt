/*
 * Names the three one-off events that intervention detail handling can raise.
 */
package ch.callador.core.intervention.detail.enums

enum class InterventionDetailEventType {

    OPEN_MISSION_CREATION,
    OPEN_MULTIPLE_STATUS_CHOICE,
    START_BACKGROUND_LOCATION_SERVICE

}
