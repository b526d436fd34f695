/*
 * Lists the two transitions that a geofence area can be set to watch.
 */
package ch.callador.core.geofence.enums

enum class GeofenceTransitionEnum {
    ENTER,
    EXIT
}
