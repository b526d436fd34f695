/*
 * Chooses walking or driving by comparing the straight-line distance between user and intervention
 * with a configured foot radius, then requests a route that starts at the user and ends at the
 * intervention.
 */
package ch.callador.core.intervention.routes.use_case

import android.location.Location
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository
import ch.callador.core.intervention.routes.model.Route
import ch.callador.core.intervention.routes.model.RouteMode
import ch.callador.core.intervention.routes.service.RoutesService

class GetInterventionRouteUseCaseImpl(private val routesService: RoutesService, private val directionsConfigurationRepository: DirectionsConfigurationRepository): GetInterventionRouteUseCase {
    override suspend fun get(interventionLocation: Location, userLocation: Location) : Route {
        val distanceByFoot = directionsConfigurationRepository.getDistanceRadiusByFoot() ?: 0
        // distanceTo yields metres, so the radius is read as metres. With a radius of 500, 320 m
        // gives WALKING and exactly 500 m gives DRIVING. A missing radius becomes 0, which always
        // gives DRIVING.
        val routeMode = if (interventionLocation.distanceTo(
                userLocation
            ) < distanceByFoot
        ) RouteMode.WALKING else RouteMode.DRIVING

        return routesService.getRoute(userLocation, interventionLocation, routeMode)
    }
}
