/*
 * Wraps a core GeofenceArea and converts it into a Play services Geofence: a circle at the area's
 * latitude and longitude with its radius, keyed by the area's id, that never expires and fires on
 * one transition type mapped from the area's enum.
 */
package ch.callador.lib_location.geofence.model

import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.model.GeofenceArea

import com.google.android.gms.location.Geofence

class GeofenceAreaExtended(
    private val geofenceArea: GeofenceArea
) {

    fun asGeofence(): Geofence {
        return Geofence.Builder()
            .setRequestId(geofenceArea.id)
            .setCircularRegion(
                geofenceArea.latitude,
                geofenceArea.longitude,
                geofenceArea.radius
            )
            .setExpirationDuration(
                Geofence.NEVER_EXPIRE
            )
            .setTransitionTypes(
                getTransition(geofenceArea.transition)
            ).build()
    }

    /**
     * The when is exhaustive, so adding a value to GeofenceTransitionEnum stops compilation here
     * until it is mapped; dwell transitions are never produced.
     */
    private fun getTransition(geofenceTransitionEnum: GeofenceTransitionEnum): Int {
        return when (geofenceTransitionEnum) {
            GeofenceTransitionEnum.ENTER -> Geofence.GEOFENCE_TRANSITION_ENTER
            GeofenceTransitionEnum.EXIT -> Geofence.GEOFENCE_TRANSITION_EXIT
        }
    }
}
