/*
 * Registers one geofence per GeofenceTypeEnum with the Play services geofencing client and mirrors
 * each area in GeofenceRepository. The repository is what lets a type be removed later and
 * re-registered after a reboot. set removes the old area for that type, builds a new GeofenceArea,
 * adds it with that type's PendingIntent and then stores it. Removal reads the stored area to find
 * the id to unregister. The asynchronous add and remove results are only logged or ignored, so the
 * repository is updated whatever they return.
 */
package ch.callador.lib_location.geofence

import android.app.PendingIntent
import android.content.Context
import android.util.Log
import ch.callador.core.geofence.GeofenceAreaManager
import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.core.geofence.model.GeofenceArea
import ch.callador.core.geofence.repository.GeofenceRepository
import ch.callador.lib_location.geofence.intent.GeofencePendingIntent
import ch.callador.lib_location.geofence.model.GeofenceAreaExtended
import ch.callador.lib_location.permissions.LocationPermissions
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices

class GeofenceAreaManagerImpl(
    private val context: Context,
    private val geofenceRepository: GeofenceRepository,
    private val geofencePendingIntent: GeofencePendingIntent
) : GeofenceAreaManager {

    companion object {
        private const val TAG = "GEOFENCE"
    }

    override fun set(typeEnum: GeofenceTypeEnum, transitionEnum: GeofenceTransitionEnum, latitude: Double, longitude: Double, radius: Float) {
        // Geofences are only registered when background location access is granted
        if (!LocationPermissions.isBackgroundLocationPermissionGranted(context)) return

        // Unregisters and deletes any area already stored for this type so the new one replaces
        // it. It must run before the new area is stored, because removal looks the area up by
        // type.
        remove(typeEnum)

        val geofenceArea = createGeofenceArea(transitionEnum, latitude, longitude, radius)

        addAreas(geofenceArea, geofencePendingIntent.get(typeEnum))

        // Stored even if the asynchronous add later fails, since that outcome is only logged.
        geofenceRepository.set(typeEnum, geofenceArea)
    }

    private fun addAreas(geofenceArea: GeofenceArea, geofencePendingIntent: PendingIntent) {

        val geofencingClient = LocationServices.getGeofencingClient(context)

        val addGeofenceTask = geofencingClient.addGeofences(
            getGeofencingRequest(geofenceArea),
            geofencePendingIntent)

        addGeofenceTask
            .addOnSuccessListener {
                Log.d(TAG, "Added areas correctly")
            }

        addGeofenceTask
            .addOnFailureListener {
                Log.d(TAG, "Added areas ERROR!")
            }
    }

    private fun getGeofencingRequest(geofenceArea: GeofenceArea): GeofencingRequest {
        return GeofencingRequest.Builder().apply {
            // The initial trigger follows the area's own transition. For example, an ENTER area
            // also fires at once if the device is already inside it when it is added.
            setInitialTrigger(getInitialTransition(geofenceArea.transition))
            addGeofences(getGeofences(geofenceArea))
        }.build()
    }

    private fun getInitialTransition(transition: GeofenceTransitionEnum): Int {
        return when (transition) {
            GeofenceTransitionEnum.ENTER -> Geofence.GEOFENCE_TRANSITION_ENTER
            GeofenceTransitionEnum.EXIT -> Geofence.GEOFENCE_TRANSITION_EXIT
        }
    }

    private fun getGeofences(geofenceArea: GeofenceArea): List<Geofence> {
        val geofences = mutableListOf<Geofence>()

        geofences.add(GeofenceAreaExtended(geofenceArea).asGeofence())

        return geofences
    }

    private fun createGeofenceArea(transition: GeofenceTransitionEnum, latitude: Double, longitude: Double, radius: Float): GeofenceArea {
        return GeofenceArea.newInstance(
            geofenceTransitionEnum = transition,
            latitude = latitude,
            longitude = longitude,
            radius = radius
        )
    }

    override fun remove(typeEnum: GeofenceTypeEnum) {
        removeAreas(typeEnum)
        // Deleted only after removeAreas has read the area's id; in the other order no id would be
        // found to unregister.
        geofenceRepository.delete(typeEnum)
    }

    private fun removeAreas(type: GeofenceTypeEnum) {
        val geofencingClient = LocationServices.getGeofencingClient(context)
        // With no stored area for this type there is nothing to unregister.
        geofenceRepository.get(type)?.let { area ->
            val removeGeofenceTask = geofencingClient.removeGeofences(listOf(area.id))

            removeGeofenceTask.addOnSuccessListener {
            }
            removeGeofenceTask.addOnFailureListener {
            }
        }
    }

    override fun restoreAfterReboot() {
        // Runs set again for each stored type, which removes and re-adds each area. If background
        // location permission is no longer granted, set returns early and the stored areas stay
        // untouched.
        geofenceRepository.getTypes().forEach { type ->
            geofenceRepository.get(type)?.let {
                set(type, it.transition, it.latitude, it.longitude, it.radius)
            }
        }
    }
}
