/*
 * Holds one immutable geofence circle and its transition. The private constructor forces creation
 * through newInstance, which assigns a fresh random identifier.
 */
package ch.callador.core.geofence.model

import ch.callador.core.geofence.enums.GeofenceTransitionEnum

import java.util.UUID

class GeofenceArea private constructor(
        val id: String,
        val latitude: Double,
        val longitude: Double,
        val radius: Float,
        val transition: GeofenceTransitionEnum
) {

    companion object {

        fun newInstance(
                geofenceTransitionEnum: GeofenceTransitionEnum,
                latitude: Double,
                longitude: Double,
                radius: Float
        ): GeofenceArea {
            // Each call draws a new random UUID, so two areas with identical coordinates still get
            // distinct ids.
            val id = UUID.randomUUID().toString()

            return GeofenceArea(
                    id,
                    latitude,
                    longitude,
                    radius,
                    geofenceTransitionEnum
            )
        }
    }
}
