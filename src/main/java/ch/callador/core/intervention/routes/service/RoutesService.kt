/*
 * Route lookup contract that hides API key handling, so callers pass only the endpoints and travel
 * mode.
 */
package ch.callador.core.intervention.routes.service

import android.location.Location
import ch.callador.core.intervention.routes.model.Route
import ch.callador.core.intervention.routes.model.RouteMode

interface RoutesService {
    suspend fun getRoute(from: Location, to: Location, mode: RouteMode): Route
}
