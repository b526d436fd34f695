/*
 * Queries the Google Directions web service. The absolute URL in @GET makes Retrofit ignore the
 * configured base URL for this call.
 */
package ch.callador.api.api

import ch.callador.api.user_distance.model.GoogleDirectionsResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ApiGoogleDirections {

    @GET("https://maps.googleapis.com/maps/api/directions/json")
    suspend fun getDirections(
        @Query("origin") originCoordinates: String,
        @Query("destination") destinationCoordinates: String,
        @Query("mode") mode: String,
        @Query("key") apiKey: String
    ): Response<GoogleDirectionsResponseDto>
}
