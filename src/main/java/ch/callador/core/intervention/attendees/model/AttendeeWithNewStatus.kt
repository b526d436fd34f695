/*
 * Links one attendee id to one status id, with no further validation.
 */
package ch.callador.core.intervention.attendees.model

data class AttendeeWithNewStatus(
    val attendeeId: Int,
    val statusId: Int
)
