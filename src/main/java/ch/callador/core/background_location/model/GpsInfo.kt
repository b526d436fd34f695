package ch.callador.core.background_location.model

/**
 * gps is 1 when a position is available and 0 when not; the measurements are null without one.
 */
data class GpsInfo(
    val gps: Int,
    val latitude: Double?,
    val longitude: Double?,
    val altitude: Double?,
    val speed: Float?,
    val course: Float?,
    val accuracy: Float?
)
