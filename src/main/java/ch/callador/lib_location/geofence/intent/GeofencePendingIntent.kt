/*
 * Contract that supplies a PendingIntent for a given geofence type value.
 */
package ch.callador.lib_location.geofence.intent

import android.app.PendingIntent

import ch.callador.core.geofence.enums.GeofenceTypeEnum

interface GeofencePendingIntent {

    fun get(geofenceTypeEnum: GeofenceTypeEnum): PendingIntent
}
