/*
 * Refers to a status only by its integer id.
 */
package ch.callador.api.intervention.attendees.model

data class InterventionAttendeeStatusDto(
    val id: Int
)
