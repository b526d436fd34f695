/*
 * Declares geofence operations keyed by GeofenceTypeEnum: registering a circular area with a
 * transition, removing it, and restoring areas after a reboot.
 */
package ch.callador.core.geofence

import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum

interface GeofenceAreaManager {

    fun remove(typeEnum: GeofenceTypeEnum)

    fun set(
        typeEnum: GeofenceTypeEnum,
        transitionEnum: GeofenceTransitionEnum,
        latitude: Double,
        longitude: Double,
        radius: Float
    )

    fun restoreAfterReboot()
}
