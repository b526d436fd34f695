/*
 * Uploads the device's location with PUT to two endpoints, both keyed by the device id in the
 * path.
 */
package ch.callador.api.api

import ch.callador.api.background_location.model.GeolocationBody
import ch.callador.core.background_location.model.BackgroundLocationServiceParameters
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiBackgroundLocation {

    /**
     * Unlike the continuous variant, this call returns BackgroundLocationServiceParameters from
     * the core module, which the caller can read from the body.
     */
    @PUT("api/v7/devices/{deviceId}/current-location")
    suspend fun setCurrentLocation(
        @Path("deviceId") deviceId: String,
        @Body geolocationBody: GeolocationBody?
    ): Response<BackgroundLocationServiceParameters>

    @PUT("api/v7/devices/{deviceId}/continuous-current-location")
    suspend fun setContinuousCurrentLocation(
        @Path("deviceId") deviceId: String,
        @Body geolocationBody: GeolocationBody?
    ): Response<Void?>
}
