/*
 * Exercises the storage repositories under Robolectric against the application context. Most
 * checks write through one instance and read through a new one, which shows the data sits in
 * persistent storage and not in the object. The tests cover login data, active filters, geofence
 * areas, notification tones, the dashboard widget asset and intervention details.
 */
package ch.callador.lib_storage

import android.content.Context
import android.media.AudioManager
import ch.callador.core.authorization.model.BasicAuthorization
import ch.callador.core.authorization.model.OauthAuthorization
import ch.callador.core.dashboard.model.Widget
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.core.geofence.model.GeofenceArea
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.model.InterventionStatus
import ch.callador.lib_storage.authorization.SharedPreferencesAuthorizationRepository
import ch.callador.lib_storage.dashboard.LocalCustomerWidgetsRepository
import ch.callador.lib_storage.filters.repository.StorageAttendeesActiveFiltersRepository
import ch.callador.lib_storage.filters.repository.StorageInterventionsActiveFiltersRepository
import ch.callador.lib_storage.geofence.SharedPreferencesGeofenceRepository
import ch.callador.lib_storage.intervention.details.repository.StorageInterventionsDetailsRepository
import ch.callador.lib_storage.tones.SharedPreferencesNotificationsTonesRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StorageTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun `the stored login gives the md5 password to requests and the typed one back to the form, until cleared`() {
        val repository = SharedPreferencesAuthorizationRepository(context)
        // A fresh store has no login: both the flag and the basic authorization start empty.
        assertFalse(repository.isAuthorizationStored())
        assertNull(repository.getBasicAuthorization())

        repository.saveBasicAuthorization("ann@example.org", "secret")
        repository.saveOauthAuthorization(OauthAuthorization(accessToken = "access", refreshToken = "refresh"))

        // A new repository reads what the first one stored.
        val stored = SharedPreferencesAuthorizationRepository(context)
        assertTrue(stored.isAuthorizationStored())
        // The basic authorization handed to requests holds a 32-character hex digest instead of
        // the typed password, while getPassword returns the typed value for the form.
        assertEquals(BasicAuthorization("ann@example.org", "5ebe2294ecd0e0f08eab7690d2a6ee69"), stored.getBasicAuthorization())
        assertEquals("secret", stored.getPassword())
        assertEquals(OauthAuthorization("access", "refresh"), stored.getOauthAuthorization())

        // Clearing through the second instance is seen by the first, since both read the same
        // storage, and it removes the basic and the OAuth data alike.
        stored.clear()
        assertFalse(repository.isAuthorizationStored())
        assertNull(repository.getBasicAuthorization())
        assertNull(repository.getOauthAuthorization())
    }

    @Test
    fun `active filters are kept once each, and the attendees' ones per intervention`() {
        val interventions = StorageInterventionsActiveFiltersRepository(context)
        interventions.add("status", "1")
        // The same name and value added twice is kept as one entry, so the single remove below
        // leaves no status filter.
        interventions.add("status", "1")
        interventions.add("area", "7")
        interventions.remove("status", "1")
        // Read through a new repository, only the area filter is left.
        assertEquals(listOf(ActiveFilter("area", "7")), StorageInterventionsActiveFiltersRepository(context).getAll())

        // The attendees' filters are kept per intervention id: a filter added for 1 is not seen
        // for 2.
        StorageAttendeesActiveFiltersRepository(context, 1).add("status", "2")
        assertTrue(StorageAttendeesActiveFiltersRepository(context, 1).hasActiveFilters())
        assertFalse(StorageAttendeesActiveFiltersRepository(context, 2).hasActiveFilters())
    }

    @Test
    fun `a geofence area is kept per type until deleted`() {
        val repository = SharedPreferencesGeofenceRepository(context)
        val area = GeofenceArea.newInstance(GeofenceTransitionEnum.EXIT, 46.9, 7.4, 300f)
        repository.set(GeofenceTypeEnum.NATIONAL, area)
        // A second area of the same type is ignored while the first is kept.
        repository.set(GeofenceTypeEnum.NATIONAL, GeofenceArea.newInstance(GeofenceTransitionEnum.ENTER, 0.0, 0.0, 1f))

        // A new repository returns the first area with its id, which shows the second set changed
        // nothing.
        val restored = SharedPreferencesGeofenceRepository(context).get(GeofenceTypeEnum.NATIONAL)!!
        assertEquals(
            listOf(area.id, area.transition, area.latitude, area.longitude, area.radius),
            listOf(restored.id, restored.transition, restored.latitude, restored.longitude, restored.radius)
        )
        // getTypes lists each type that has an area stored.
        assertEquals(listOf(GeofenceTypeEnum.NATIONAL), repository.getTypes())

        repository.delete(GeofenceTypeEnum.NATIONAL)
        assertNull(repository.get(GeofenceTypeEnum.NATIONAL))
    }

    @Test
    fun `a tone is null until chosen and again after reset, the dnd volume defaults to the alarm maximum`() {
        val repository = SharedPreferencesNotificationsTonesRepository(context)
        // No tone is stored before one is chosen, so the getter returns null.
        assertNull(repository.interventionCreationTone)

        repository.setInterventionCreationTone("siren")
        assertEquals("siren", repository.interventionCreationTone)
        // Each tone is stored on its own: setting the creation tone leaves the update tone null.
        assertNull(repository.interventionUpdateTone)
        // Resetting to the default clears the stored value back to null rather than storing a
        // default name.
        repository.setInterventionCreationToneDefault()
        assertNull(repository.interventionCreationTone)

        val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // With no volume stored, dndVolume falls back to the alarm stream's maximum as
        // AudioManager reports it.
        assertEquals(audioManager.getStreamMaxVolume(AudioManager.STREAM_ALARM), repository.dndVolume)
        repository.dndVolume = 3
        assertEquals(3, repository.dndVolume)
    }

    @Test
    fun `the dashboard widgets are read from the bundled asset`() {
        // The widgets are read from a JSON file in the app's assets through the AssetManager.
        val widgets = LocalCustomerWidgetsRepository(context.assets, "dashboard_widgets.json").getCustomerWidgets()

        // The list keeps the order the file gives.
        assertEquals(listOf(Widget.APP_LOGO, Widget.PROFILE, Widget.LOGIN, Widget.LOGOUT), widgets)
    }

    @Test
    fun `an intervention detail is stored by id and removed`() {
        val repository = StorageInterventionsDetailsRepository(context)
        // A detail with id 12, with most of its optional fields left null.
        val detail = InterventionDetail(
            12, "Fire", null, 5, null, null, InterventionStatus(1, "open", "ff0000"), "Bern",
            null, null, null, null, null, 46.9, 7.4, null, null, null, null, null
        )
        repository.update(detail)

        // Looked up by id through a new repository, the stored detail equals the original.
        assertEquals(detail, StorageInterventionsDetailsRepository(context).getInterventionDetail(12))
        assertEquals(listOf(detail), repository.getAll())
        // An id that was never stored gives null.
        assertNull(repository.getInterventionDetail(13))

        // Removal by id makes the same lookup return null.
        repository.remove(12)
        assertNull(repository.getInterventionDetail(12))
    }
}
