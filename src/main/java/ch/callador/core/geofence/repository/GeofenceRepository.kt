/*
 * Stores at most one GeofenceArea per type, with lookup, deletion and a listing of the stored
 * types.
 */
package ch.callador.core.geofence.repository

import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.core.geofence.model.GeofenceArea

interface GeofenceRepository {

    fun getTypes(): List<GeofenceTypeEnum>
    fun set(type: GeofenceTypeEnum, geofenceArea: GeofenceArea)
    fun get(type: GeofenceTypeEnum): GeofenceArea?
    fun delete(type: GeofenceTypeEnum)
}
