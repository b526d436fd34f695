/*
 * Attendee's required current status, plus next statuses that may be null rather than empty.
 */
package ch.callador.core.intervention.attendees.model

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

data class InterventionAttendeeStatuses(
    val current: AttendeesStatus,
    val next: List<AttendeesStatus>?
)
