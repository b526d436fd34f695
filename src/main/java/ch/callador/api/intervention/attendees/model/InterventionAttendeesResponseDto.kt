/*
 * Wraps a list of intervention attendees in a single object.
 */
package ch.callador.api.intervention.attendees.model

data class InterventionAttendeesResponseDto(
    val attendees: List<InterventionAttendeeDto>
)
