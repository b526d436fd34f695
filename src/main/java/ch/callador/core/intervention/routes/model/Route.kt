/*
 * Holds a route's distance in meters, duration in seconds and travel modes.
 */
package ch.callador.core.intervention.routes.model

data class Route(
    val distanceMeters: Int,
    val durationSeconds: Int,
    val modes: List<RouteMode>
)
