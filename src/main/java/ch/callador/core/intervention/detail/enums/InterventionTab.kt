/*
 * Names the three tabs used to present an intervention.
 */
package ch.callador.core.intervention.detail.enums

enum class InterventionTab {

    MISSION_INFORMATION,
    ADDITIONAL_INFORMATION,
    ATTENDEES

}
