/*
 * Resolves routes by reading the Google Directions API key from configuration and passing it, with
 * the unchanged endpoints and mode, to the routes repository, so callers never handle the key
 * themselves.
 */
package ch.callador.core.intervention.routes.service

import android.location.Location
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository
import ch.callador.core.intervention.routes.model.Route
import ch.callador.core.intervention.routes.model.RouteMode
import ch.callador.core.intervention.routes.repository.RoutesRepository

class BaseRoutesService(
    private val routesRepository: RoutesRepository,
    private val directionsConfigurationRepository: DirectionsConfigurationRepository
) : RoutesService {
    override suspend fun getRoute(from: Location, to: Location, mode: RouteMode): Route {
        // A missing key throws Error rather than Exception, so catch blocks for Exception do not
        // intercept it, and the repository is not called.
        val apiKey =
            directionsConfigurationRepository.getGoogleDirectionsApiKey() ?: throw Error("Google directions API key is null")
        return routesRepository.getRoute(apiKey, from, to, mode)
    }
}
