/*
 * Contract for computing the route from the user's location to an intervention's location.
 */
package ch.callador.core.intervention.routes.use_case

import android.location.Location
import ch.callador.core.intervention.routes.model.Route

interface GetInterventionRouteUseCase {
    suspend fun get(interventionLocation: Location, userLocation: Location): Route
}
