/*
 * Converts GeofenceArea to and from JSON text through Gson, building a fresh Gson per call.
 */
package ch.callador.lib_storage.geofence.converter

import ch.callador.core.geofence.model.GeofenceArea
import com.google.gson.Gson

internal fun GeofenceArea.toJsonString(): String =
    Gson().toJson(this)

internal fun String.toGeofenceArea(): GeofenceArea =
    Gson().fromJson(this, GeofenceArea::class.java)
