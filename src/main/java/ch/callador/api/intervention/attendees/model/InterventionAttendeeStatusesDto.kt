/*
 * Holds an attendee's current status and a nullable list of possible next statuses.
 */
package ch.callador.api.intervention.attendees.model

data class InterventionAttendeeStatusesDto(
    val current: InterventionAttendeeStatusDto,
    val next: List<InterventionAttendeeStatusDto>?
)
