/*
 * Sends GPS readings to the server through a Retrofit service created from ApiClient on every
 * call. Both methods convert the reading with toGeolocationBody and turn any non-2xx response into
 * a bare Exception. Only the single-shot call returns the server's service parameters.
 */
package ch.callador.api.background_location.repository

import ch.callador.api.api.ApiBackgroundLocation
import ch.callador.api.api.client.ApiClient
import ch.callador.api.background_location.converter.toGeolocationBody
import ch.callador.core.background_location.model.BackgroundLocationServiceParameters
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.background_location.repository.BackgroundLocationRepository
import retrofit2.Response

class ApiBackgroundLocationRepository(private val apiClient: ApiClient) :
    BackgroundLocationRepository {

    override suspend fun setCurrentLocation(
        deviceId: String,
        gpsInfo: GpsInfo
    ): BackgroundLocationServiceParameters {
        val location = apiClient.retrofit.create(ApiBackgroundLocation::class.java)
        val geolocationBody = gpsInfo.toGeolocationBody()
        val response: Response<BackgroundLocationServiceParameters> =
            location.setCurrentLocation(deviceId, geolocationBody)
        // A non-2xx status ends the call here, before the body is read.
        if (!response.isSuccessful) {
            throw Exception()
        }
        // A successful response with an empty body fails here with a NullPointerException.
        return response.body()!!
    }

    override suspend fun setContinuousCurrentLocation(deviceId: String, gpsInfo: GpsInfo) {
        val location = apiClient.retrofit.create(ApiBackgroundLocation::class.java)
        val geolocationBody = gpsInfo.toGeolocationBody()
        // The response body is ignored; only the status is checked.
        if (!location.setContinuousCurrentLocation(deviceId, geolocationBody).isSuccessful) {
            throw Exception()
        }
    }
}
