/*
 * Contract for narrowing an attendee list: each implementation returns the attendees it keeps.
 */
package ch.callador.core.intervention.attendees.filter

import ch.callador.core.intervention.attendees.model.InterventionAttendee

interface AttendeesFilter {
    fun filter(attendees: List<InterventionAttendee>): List<InterventionAttendee>
}
