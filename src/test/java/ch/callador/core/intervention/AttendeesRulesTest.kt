/*
 * Checks two attendee rules on plain model objects: which next statuses become bulk actions for a
 * group of checked attendees, and which attendees a status-type filter keeps. Small builders turn
 * enum values into statuses, wrap them as a current status plus next ones, and wrap those in
 * attendees. Every checked attendee starts from ACCEPTED, so only its next statuses differ.
 */
package ch.callador.core.intervention

import ch.callador.core.intervention.attendees.filter.StatusTypesAttendeesFilter
import ch.callador.core.intervention.attendees.filter.filter
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.model.InterventionAttendeeStatuses
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.model.AttendeesStatusLabel
import ch.callador.core.intervention.attendees.use_case.InterventionAttendeesCommonActions
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum.ACCEPTED
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum.MISSION_CREATED
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum.ONSITE
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum.REFUSED
import org.junit.Assert.assertEquals
import org.junit.Test

class AttendeesRulesTest {

    /**
     * Builds a status whose id and value come from the enum entry, with the nullable field null
     * and both labels empty, so only the type tells statuses apart in these tests.
     */
    private fun status(type: ResolverStatusTypeEnum) =
        AttendeesStatus(type.id, type.value, null, type, true, AttendeesStatusLabel(null, false), AttendeesStatusLabel(null, false))

    private fun statuses(current: ResolverStatusTypeEnum, vararg next: ResolverStatusTypeEnum) =
        InterventionAttendeeStatuses(status(current), next.map { status(it) })

    private fun attendee(id: Int, statuses: InterventionAttendeeStatuses?) =
        InterventionAttendee(id, "first", "last", null, false, statuses, null, null, null)

    /**
     * The current status is always ACCEPTED and only the listed next statuses vary; the two
     * trailing booleans are passed as true and false.
     */
    private fun checked(id: Int, vararg next: ResolverStatusTypeEnum) =
        InterventionAttendeeWithStates(id, "first", "last", null, false, statuses(ACCEPTED, *next), null, null, null, true, false)

    @Test
    fun `the bulk actions are the next statuses every checked attendee offers`() {
        // Attendees 1 and 3 offer ONSITE and REFUSED, while attendee 2 offers only ONSITE, so only
        // ONSITE is common to all three.
        val actions = InterventionAttendeesCommonActions.get(
            listOf(checked(1, ONSITE, REFUSED), checked(2, ONSITE), checked(3, ONSITE, REFUSED))
        )
        assertEquals(listOf(ONSITE), actions)

        // Mission created and accepted count as one action across attendees.
        val accepting = InterventionAttendeesCommonActions.get(listOf(checked(1, MISSION_CREATED), checked(2, ACCEPTED)))
        // Each attendee offers a different one of these two types, yet both come back in this
        // order instead of an empty intersection.
        assertEquals(listOf(MISSION_CREATED, ACCEPTED), accepting)

        // An attendee listing a status twice does not stand in for one who lacks it.
        assertEquals(listOf(ONSITE), InterventionAttendeesCommonActions.get(listOf(checked(1, ONSITE, REFUSED, REFUSED), checked(2, ONSITE))))

        // No checked attendees gives no actions rather than every status.
        assertEquals(emptyList<ResolverStatusTypeEnum>(), InterventionAttendeesCommonActions.get(emptyList()))
    }

    @Test
    fun `the status filter keeps attendees whose current status has one of the types`() {
        val attendees = listOf(attendee(1, statuses(ACCEPTED)), attendee(2, statuses(REFUSED)), attendee(3, null))

        // Attendee 2 is REFUSED and attendee 3 has no statuses at all, so only attendee 1 passes;
        // a null status set is dropped, not an error.
        val kept = attendees.filter(by = StatusTypesAttendeesFilter(listOf(ACCEPTED, ONSITE)))

        assertEquals(listOf(1), kept.map { it.id })
    }
}
