/*
 * Converts an Android Location into GpsInfo: a status flag, then latitude, longitude, altitude,
 * speed, bearing and accuracy. It also builds an empty GpsInfo whose six values are null.
 */
package ch.callador.core.background_location.converter

import android.location.Location

import ch.callador.core.background_location.model.GpsInfo

fun EmptyGpsInfo(): GpsInfo {
    // 0: no position available
    return GpsInfo(
            0,
            null,
            null,
            null,
            null,
            null,
            null
    )
}

fun Location.toGpsInfo(): GpsInfo {
    // 1: position available
    return GpsInfo(
            1,
            latitude,
            longitude,
            altitude,
            speed,
            bearing,
            accuracy)
}
