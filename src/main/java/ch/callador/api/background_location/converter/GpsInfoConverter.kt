/*
 * Turns a GpsInfo reading into the location request body.
 */
package ch.callador.api.background_location.converter

import ch.callador.api.background_location.model.GeolocationBody
import ch.callador.core.background_location.model.GpsInfo

/**
 * Any null field is sent as zero, so a missing altitude becomes 0.0.
 */
fun GpsInfo.toGeolocationBody() = GeolocationBody(
    latitude = latitude ?: 0.0,
    longitude = longitude ?: 0.0,
    altitude = altitude ?: 0.0,
    speed = speed ?: 0f,
    course = course ?: 0f,
    accuracy = accuracy ?: 0f
)
