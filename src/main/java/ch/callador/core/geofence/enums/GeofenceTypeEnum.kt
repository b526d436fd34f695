/*
 * Lists the two kinds of geofence, each used as a key for storing and removing areas.
 */
package ch.callador.core.geofence.enums

enum class GeofenceTypeEnum {
    NATIONAL,
    ENGAGEMENT_MANAGEMENT
}
