/*
 * Pairs a group id with the label shown for it.
 */
package ch.callador.api.intervention.attendees.model

data class InterventionAttendeeGroupDto(
    val id: Int,
    val label: String
)
