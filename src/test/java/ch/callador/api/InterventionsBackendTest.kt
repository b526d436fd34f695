/*
 * Each test instance holds one signed-in client factory, and every repository is built on its
 * authorization client. Each write is checked by fetching again, so the assertion sees what the
 * server stored. The detail and attendee repositories both take their status repository from
 * ApiAttendeesStatusRepository.instance on the same client.
 */
package ch.callador.api

import ch.callador.api.StandIn.loaded
import ch.callador.api.collaborators_v4.repository.ApiInterventionCollaboratorsRepository
import ch.callador.api.intervention.attendees.repository.ApiAttendeesStatusRepository
import ch.callador.api.intervention.attendees.repository.ApiInterventionAttendeesRepository
import ch.callador.api.intervention.detail.repository.ApiInterventionDetailRepository
import ch.callador.api.intervention.list.repository.ApiInterventionsRepository
import ch.callador.api.intervention.resolvers.repository.ApiResolversRepository
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Interventions, their user status, attendees and resolvers against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class InterventionsBackendTest {

    private val clients = StandIn.signedIn()
    private val client = clients.getAuthorizationApiClient()
    /**
     * A function rather than a field, so each test gets a freshly built attendees repository.
     */
    private fun attendees() = ApiInterventionAttendeesRepository(client, ApiAttendeesStatusRepository.instance(client))

    @Test
    fun `the filtered list holds the interventions of the chosen areas and statuses`() = runBlocking {
        val interventions = ApiInterventionsRepository(client)
        // A filter type is repeated once for each value: area 10 with statuses 0 and 2, which by
        // the expected result matches interventions 5001 and 5003.
        interventions.fetchFiltered(listOf(ActiveFilter("areas", "10"), ActiveFilter("status", "0"), ActiveFilter("status", "2")))
        assertEquals(listOf(5001, 5003), interventions.interventionsStateLiveData().loaded().map { it.id })
    }

    @Test
    fun `the user's next status is read back with the intervention`() = runBlocking {
        val detail = ApiInterventionDetailRepository.instance(client, 5002, ApiAttendeesStatusRepository.instance(client))
        detail.fetchBy(5002)
        // The first status offered as next is taken, so the test does not depend on which statuses
        // the seed data offers. The !! fails the test when the intervention has no user status or
        // no next status.
        val next = detail.interventionStateLiveData().loaded().userStatus!!.next!!.first()

        detail.changeUserStatus(5002, next.id, null)
        // The second fetch reads the status from the server, so the assertion checks the stored
        // change and not a value kept locally.
        detail.fetchBy(5002)

        assertEquals(next.id, detail.interventionStateLiveData().loaded().userStatus!!.current.id)
    }

    @Test
    fun `an attendee's next status is read back`() = runBlocking {
        val attendees = attendees()
        attendees.fetchAttendeesBy(5001)
        // Attendee 101 of intervention 5001 moves to the first next status offered, in the same
        // way as the user status test.
        val next = attendees.attendeesStateLiveData().loaded().first { it.id == 101 }.status!!.next!!.first()

        // The call is expected to report true. The second fetch then checks that the server kept
        // the new status.
        assertTrue(attendees.changeAttendeesStatus(5001, listOf(AttendeeWithNewStatus(101, next.id))))
        attendees.fetchAttendeesBy(5001)

        assertEquals(next.id, attendees.attendeesStateLiveData().loaded().first { it.id == 101 }.status!!.current.id)
    }

    @Test
    fun `alerted resolvers become attendees and are no longer offered`() = runBlocking {
        val resolvers = ApiResolversRepository(client)
        val attendees = attendees()

        // Resolver 104 is alerted for intervention 5001. Both lists are fetched again afterwards,
        // so the two checks below reflect the server's state.
        assertTrue(resolvers.alertResolvers(5001, listOf(104)))
        resolvers.fetchResolversBy(5001)
        attendees.fetchAttendeesBy(5001)

        assertFalse(resolvers.resolversStateLiveData().loaded().any { it.id == 104 })
        assertTrue(attendees.attendeesStateLiveData().loaded().any { it.id == 104 })
    }

    @Test
    fun `the old emergency flow reads the attendees with the stored login`() = runBlocking {
        // The same stored repository goes to signedIn and to the collaborators repository. The
        // successful login saves its credentials there, and the collaborators repository is given
        // that same storage to read them from.
        val stored = StandIn.stored()
        val collaborators = ApiInterventionCollaboratorsRepository(StandIn.signedIn(stored).getEmptyHeadersApiClient(), stored, StandIn.device)
        collaborators.fetchAttendeesBy(5003)
        assertEquals(listOf(102), collaborators.attendeesStateLiveData().loaded().map { it.id })
    }
}
