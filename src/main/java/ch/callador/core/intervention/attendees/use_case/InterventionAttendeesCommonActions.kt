/*
 * Finds the next status types that every attendee in a list can move to, treating MISSION_CREATED
 * and ACCEPTED as interchangeable, so an attendee offering either one counts for both.
 */
package ch.callador.core.intervention.attendees.use_case

import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

class InterventionAttendeesCommonActions {
    companion object {
        /**
         * Null or empty input gives an empty list, and the result order follows the first
         * appearance of each type across the attendees' next states.
         */
        fun get(attendees: List<InterventionAttendeeWithStates>?): List<ResolverStatusTypeEnum> {
            return if (attendees != null && attendees.isNotEmpty()) {
                // Attendees without next states add no candidates but still count in
                // attendees.size, so any such attendee makes the whole result empty.
                val stateToTypeList = attendees.filter { it.status?.next != null }
                    .flatMap { it.status?.next!! }
                    .filter { it.type != null }
                    .map { it.type!! }
                val list = mutableListOf<ResolverStatusTypeEnum>()
                stateToTypeList.distinct().forEach { current ->
                    val count = when (current) {
                        // Example: attendee A offers only ACCEPTED and B only MISSION_CREATED;
                        // each type counts 2 of 2 attendees, so both types are kept.
                        ResolverStatusTypeEnum.MISSION_CREATED,
                        ResolverStatusTypeEnum.ACCEPTED -> {
                            attendees.count { attendee -> attendee.status?.next?.any { it.type == ResolverStatusTypeEnum.MISSION_CREATED || it.type == ResolverStatusTypeEnum.ACCEPTED } == true }
                        }
                        else -> attendees.count { attendee -> attendee.status?.next?.any { it.type == current } == true }
                    }
                    // Counting is per attendee, so the type is kept only when every attendee
                    // offers it.
                    if (count == attendees.size) {
                        list.add(current)
                    }
                }
                list
            } else {
                listOf()
            }
        }
    }
}
