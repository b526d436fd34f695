/*
 * One route step, keeping only its travel_mode, typed as the core RouteMode.
 */
package ch.callador.api.user_distance.model

import ch.callador.core.intervention.routes.model.RouteMode

data class GoogleDirectionsRouteStep(
    val travel_mode: RouteMode
)
