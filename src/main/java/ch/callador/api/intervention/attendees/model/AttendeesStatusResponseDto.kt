/*
 * Wraps the list of attendee statuses in a single object.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeesStatusResponseDto(
    val status: List<AttendeesStatusDto>
)
