/*
 * Tests groups, areas, push receipts and locations with one authorization client from
 * StandIn.signedIn. The client is a field, and JUnit creates a new instance for each test method,
 * so a login runs before every test. Reads go through the repositories' LiveData. Writes are
 * checked with Backend.records, the server-side log of the requests of one kind.
 */
package ch.callador.api

import backend.Backend
import ch.callador.api.StandIn.loaded
import ch.callador.api.areas.repository.ApiAreasRepository
import ch.callador.api.background_location.repository.ApiBackgroundLocationRepository
import ch.callador.api.groups.repository.ApiGroupsRepository
import ch.callador.api.notifications.repository.ApiNotificationsRepository
import ch.callador.core.background_location.model.GpsInfo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Groups and areas, push receipts and device locations against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DevicesBackendTest {

    private val client = StandIn.signedIn().getAuthorizationApiClient()

    @Test
    fun `sub-groups and sub-areas are found in the fetched trees`() = runBlocking {
        val groups = ApiGroupsRepository(client)
        val areas = ApiAreasRepository(client)
        groups.fetchAll()
        areas.fetchAll()
        // fetchBy runs after fetchAll, on the trees that fetchAll loaded. By the assertions, group
        // 1 has the single sub-group 3, and area 20 has the sub-areas 21 and 22.
        groups.fetchBy(1)
        areas.fetchBy(20)

        assertEquals(listOf(3), groups.groupsStateLiveData().loaded().map { it.id })
        assertEquals(listOf(21, 22), areas.areasStateLiveData().loaded().map { it.id })
    }

    @Test
    fun `a push receipt reaches the server as received`() = runBlocking {
        ApiNotificationsRepository(client, StandIn.app, StandIn.device, StandIn.os).setAsReceived("n-7", "device-1", "2025-03-01T10:00:00.000")

        // last() picks the newest recorded receipt, which is this call's receipt because nothing
        // else posts one in this test.
        val receipt = Backend.records("notificationReceipts").last().asJsonObject
        assertEquals("n-7", receipt["notificationId"].asString)
        assertEquals("received", receipt["body"].asJsonObject["action"].asString)
    }

    @Test
    fun `a location sent by the device gets the server's tracking parameters`() = runBlocking {
        // The returned parameters are what the server asks the device to track with. The latitude
        // 46.95 is checked below on the recorded request.
        val parameters = ApiBackgroundLocationRepository(client).setCurrentLocation("device-1", GpsInfo(1, 46.95, 7.44, 540.0, 0f, 0f, 5f))

        // Compared as a pair, so a failure shows both values together.
        assertEquals(60000L to 50f, parameters.interval to parameters.distance)
        // A delta of 0.0 means the latitude must arrive exactly as sent.
        assertEquals(46.95, Backend.records("locations").last().asJsonObject["location"].asJsonObject["latitude"].asDouble, 0.0)
    }
}
