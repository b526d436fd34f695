/*
 * Contract for fetching a route between two locations in a given travel mode, using a
 * caller-supplied API key.
 */
package ch.callador.core.intervention.routes.repository

import android.location.Location
import ch.callador.core.intervention.routes.model.Route
import ch.callador.core.intervention.routes.model.RouteMode

interface RoutesRepository {
    suspend fun getRoute(apiKey: String, from: Location, to: Location, mode: RouteMode): Route
}
