/*
 * Group an attendee belongs to, identified by id and carrying a label.
 */
package ch.callador.core.intervention.attendees.model

data class InterventionAttendeeGroup(
    val id: Int,
    val label: String
)
