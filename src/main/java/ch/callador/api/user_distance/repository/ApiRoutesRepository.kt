/*
 * Fetches a route between two locations from a Google Directions endpoint through Retrofit and
 * reduces the reply to a Route. getRoute formats each location as a "lat,long" string and maps the
 * RouteMode to a mode word with the extension below. It then reads distance, duration and travel
 * modes from the first route. An unsuccessful HTTP response becomes a thrown Throwable.
 */
package ch.callador.api.user_distance.repository

import android.location.Location

import ch.callador.api.api.ApiGoogleDirections
import ch.callador.api.api.client.ApiClient
import ch.callador.core.intervention.routes.model.Route
import ch.callador.core.intervention.routes.model.RouteMode
import ch.callador.core.intervention.routes.repository.RoutesRepository

class ApiRoutesRepository(private val apiClient: ApiClient) : RoutesRepository {
    override suspend fun getRoute(apiKey: String, from: Location, to: Location, mode: RouteMode): Route {
        val api = apiClient.retrofit.create(ApiGoogleDirections::class.java)

        val originLat: String = from.latitude.toString()
        val originLong: String = from.longitude.toString()
        // For example, latitude 46.5 and longitude 6.6 give "46.5,6.6".
        val originParameter: String = "$originLat,$originLong"

        val destLat: String = to.latitude.toString()
        val destLong: String = to.longitude.toString()
        val destinationParameter: String = "$destLat,$destLong"

        val googleRoutesAPIModeParameter = mode.getGoogleRoutesAPIModeParameter()

        //Perform request
        val response = api.getDirections(originParameter, destinationParameter, googleRoutesAPIModeParameter, apiKey)

        if(response.isSuccessful){
            //Get DTO
            val responseDTO = response.body()!!

            //Get first route
            val route = responseDTO.routes[0]

            //Compute distance
            val routeDistance = route.legs[0].distance.value

            //Compute duration
            val routeDuration = route.legs[0].duration.value

            //Compute modes
            val modes = route.legs[0].steps.map { step -> step.travel_mode }.distinct().toList()

            // Only the first leg is read, so the distance and duration cover just that leg; modes
            // keeps each step's travel_mode once, in first-seen order.
            return Route(
                distanceMeters = routeDistance,
                durationSeconds = routeDuration,
                modes = modes
            )
        } else {
            // The message is the error body object's toString, or null when there is no body.
            throw Throwable(response.errorBody()?.toString())
        }
    }
}

fun RouteMode.getGoogleRoutesAPIModeParameter() : String {
    // With no else branch, this expression must cover every RouteMode, so adding a mode requires a
    // new branch before it compiles.
    return when(this){
        RouteMode.WALKING -> "walking"
        RouteMode.DRIVING -> "driving"
    }
}
