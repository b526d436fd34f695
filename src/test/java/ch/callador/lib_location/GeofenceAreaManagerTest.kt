/*
 * Drives the geofence area manager against a real shared-preferences repository under Robolectric,
 * then reads the repository to see what the manager stored. The pending-intent provider is a stub
 * that returns a broadcast whose request code is the geofence type's ordinal, so each type gets
 * its own intent. The single test follows one area in order: refused without permission, replaced,
 * registered again after a reboot, then removed.
 */
package ch.callador.lib_location

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.lib_location.geofence.GeofenceAreaManagerImpl
import ch.callador.lib_location.geofence.intent.GeofencePendingIntent
import ch.callador.lib_storage.geofence.SharedPreferencesGeofenceRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GeofenceAreaManagerTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val repository = SharedPreferencesGeofenceRepository(context)
    private val manager = GeofenceAreaManagerImpl(context, repository, object : GeofencePendingIntent {
        // Newer Android versions require a PendingIntent to declare whether it is mutable; a
        // mutable one lets the location service add the transition data.
        override fun get(geofenceTypeEnum: GeofenceTypeEnum): PendingIntent =
            PendingIntent.getBroadcast(context, geofenceTypeEnum.ordinal, Intent("geofence"), PendingIntent.FLAG_MUTABLE)
    })

    @Test
    fun `an area is set only with background location, replaces the one of its type and is restored after a reboot`() {
        manager.set(GeofenceTypeEnum.NATIONAL, GeofenceTransitionEnum.EXIT, 46.9, 7.4, 300f)
        // Without ACCESS_BACKGROUND_LOCATION the set call stores nothing.
        assertNull(repository.get(GeofenceTypeEnum.NATIONAL))

        // The grant is made on the application's shadow, so every later manager call sees it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ACCESS_BACKGROUND_LOCATION)
        manager.set(GeofenceTypeEnum.NATIONAL, GeofenceTransitionEnum.ENTER, 0.0, 0.0, 1f)
        manager.set(GeofenceTypeEnum.NATIONAL, GeofenceTransitionEnum.EXIT, 46.9, 7.4, 300f)
        // The second set for the same type replaces the first, so the stored area holds the EXIT
        // values and not ENTER at 0,0.
        val set = repository.get(GeofenceTypeEnum.NATIONAL)!!
        assertEquals(listOf(GeofenceTransitionEnum.EXIT, 46.9, 7.4, 300f), listOf(set.transition, set.latitude, set.longitude, set.radius))

        manager.restoreAfterReboot()
        val restored = repository.get(GeofenceTypeEnum.NATIONAL)!!
        // Restoring registers the saved area again under a new id while keeping its transition,
        // position and radius.
        assertNotEquals(set.id, restored.id)
        assertEquals(listOf(GeofenceTransitionEnum.EXIT, 46.9, 7.4, 300f), listOf(restored.transition, restored.latitude, restored.longitude, restored.radius))

        manager.remove(GeofenceTypeEnum.NATIONAL)
        // After removal the repository lists no types at all.
        assertEquals(emptyList<GeofenceTypeEnum>(), repository.getTypes())
    }
}
