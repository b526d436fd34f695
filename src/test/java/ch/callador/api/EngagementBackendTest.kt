/*
 * Checks that changes made through the engagement-profile, area, group and availability
 * repositories survive a fresh read. Each test follows the same order: fetch and read the current
 * state, change it, fetch again and then assert. The area and group tests call invalidate before
 * the second fetch. All tests share the signed-in client built per test instance and the two fixed
 * profile ids, and run their suspend calls inside runBlocking under Robolectric.
 */
package ch.callador.api

import ch.callador.api.StandIn.loaded
import ch.callador.api.engagement_profiles.areas.repository.ApiEngagementProfileGroupSelectedAreasRepository
import ch.callador.api.engagement_profiles.areas.repository.ApiEngagementProfileSelectedAreasRepository
import ch.callador.api.engagement_profiles.availability.repository.ApiAvailabilityRepository
import ch.callador.api.engagement_profiles.groups.repository.ApiEngagementProfileGroupsRepository
import ch.callador.api.engagement_profiles.profiles.repository.ApiEngagementProfileRepository
import ch.callador.core.availability.model.DaysWeek
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Engagement profiles and their areas, groups and availability against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class EngagementBackendTest {

    /**
     * Profile id used by every area, group and availability test; the test that loads a second
     * profile uses nightShift for it.
     */
    private val weekdays = "5f0c2a6e-1d3b-4c8e-9a71-3b2f4e6d8a10"
    private val nightShift = "9b7e4d21-6a5c-4f3e-8d2b-1c0a9f8e7d65"
    /**
     * Built once per test instance from StandIn.signedIn(), so each repository below talks through
     * the same authorized client.
     */
    private val client = StandIn.signedIn().getAuthorizationApiClient()

    @Test
    fun `switching a profile is read back`() = runBlocking {
        val profiles = ApiEngagementProfileRepository(client)
        profiles.fetchEngagementProfiles()
        // Picks the first non-default profile; first throws if every profile is the default.
        val night = profiles.engagementProfilesStateLiveData().loaded().first { !it.isDefault }
        val wasEnabled = night.isEnabled

        // Flips whichever state the profile has, so the test passes whether it starts enabled or
        // disabled.
        if (wasEnabled) profiles.disable(night) else profiles.enable(night)
        profiles.fetchEngagementProfiles()

        // Looks the profile up again by id after the refetch instead of reusing the night object
        // read earlier.
        assertNotEquals(wasEnabled, profiles.engagementProfilesStateLiveData().loaded().first { it.id == night.id }.isEnabled)
    }

    @Test
    fun `an area chosen for a profile turns all areas off and is read back`() = runBlocking {
        val areas = ApiEngagementProfileSelectedAreasRepository(client, weekdays)
        areas.fetchSelectedAreas()
        areas.selectedAreasLiveData().loaded()

        // Checking all areas first means the following enableAreas call starts from an
        // all-selected state, which it must turn off.
        areas.checkAreaAll()
        areas.enableAreas(listOf(22))
        // StandIn.idle runs before areaAllLiveData is read, so the value checked is the one after
        // enableAreas.
        StandIn.idle()
        assertEquals(false, areas.areaAllLiveData().value)
        areas.invalidate()
        areas.fetchSelectedAreas()

        assertTrue(areas.selectedAreasLiveData().loaded().isSelected(22))
        assertEquals(false, areas.areaAllLiveData().value)
    }

    @Test
    fun `a group's own choice of areas is read back`() = runBlocking {
        val areas = ApiEngagementProfileGroupSelectedAreasRepository(client, weekdays, 1)
        areas.fetchSelectedAreas()
        areas.selectedAreasLiveData().loaded()

        // Only the group's own all-areas flag is changed; the profile-level flag is left alone.
        areas.uncheckAreaAll()
        areas.invalidate()
        areas.fetchSelectedAreas()
        areas.selectedAreasLiveData().loaded()

        assertEquals(false, areas.areaAllLiveData().value)
    }

    @Test
    fun `a group left out of a profile is read back`() = runBlocking {
        val groups = ApiEngagementProfileGroupsRepository(client, weekdays)
        groups.fetchSelectedGroups()
        groups.selectedGroupsLiveData().loaded()

        groups.disableGroups(listOf(3))
        groups.invalidate()
        groups.fetchSelectedGroups()

        val selected = groups.selectedGroupsLiveData().loaded()
        assertFalse(selected.isSelected(3))
        // Group 1 must stay selected, so disabling group 3 may not clear other groups.
        assertTrue(selected.isSelected(1))
    }

    @Test
    fun `the availability type and a deleted day off are read back`() = runBlocking {
        val availability = ApiAvailabilityRepository(client, weekdays)
        availability.fetch()
        // Chooses the type that differs from the current one, e.g. CALENDAR becomes DAYSWEEK, so
        // the assertion shows a real change.
        val other = if (availability.availabilityTypeLiveData().loaded() == AvailabilityType.CALENDAR) AvailabilityType.DAYSWEEK else AvailabilityType.CALENDAR
        // first throws if the profile has no days off.
        val dayOff = availability.daysOffLiveData().loaded().first()

        availability.setAvailabilityType(other)
        availability.deleteDayOff(dayOff)
        availability.fetch()

        assertEquals(other, availability.availabilityTypeLiveData().loaded())
        assertTrue(availability.daysOffLiveData().loaded().none { it.id == dayOff.id })
    }

    @Test
    fun `a weekday dropped from a profile keeps its other days while another profile is loaded`() = runBlocking {
        val availability = ApiAvailabilityRepository(client, weekdays)
        availability.fetch()
        val days = availability.daysWeekLiveData().loaded().toList()
        // Fetching nightShift between the two reads of weekdays checks that loading another
        // profile does not change this profile's weekdays.
        ApiAvailabilityRepository(client, nightShift).fetch()

        availability.disableWeekDay(DaysWeek.MONDAY)
        availability.fetch()

        // List minus drops the first MONDAY and keeps order, e.g. [MONDAY, FRIDAY] is expected to
        // read back as [FRIDAY].
        assertEquals(days - DaysWeek.MONDAY, availability.daysWeekLiveData().loaded())
    }
}
