/*
 * Keeps only the attendees whose current status type appears in the given list.
 */
package ch.callador.core.intervention.attendees.filter

import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

class StatusTypesAttendeesFilter(private val statusTypes: List<ResolverStatusTypeEnum>) :
    AttendeesFilter {
    /**
     * Attendees without a status yield a null type and are dropped, since the list holds non-null
     * values; an empty list drops everyone.
     */
    override fun filter(attendees: List<InterventionAttendee>): List<InterventionAttendee> =
        attendees.filter { statusTypes.contains(it.status?.current?.type) }
}
