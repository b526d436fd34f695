/*
 * Holds the distance, duration and single travel mode shown for a route.
 */
package ch.callador.core.intervention.routes.display_model

import ch.callador.core.intervention.routes.model.RouteMode

data class RouteDisplayModel(
        val distanceMeters: Int,
        val durationSeconds: Int,
        val mode: RouteMode
)
