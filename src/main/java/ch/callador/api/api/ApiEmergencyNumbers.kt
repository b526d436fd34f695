/*
 * Fetches the emergency numbers with a single GET, leaving the caller to inspect the raw Response.
 */
package ch.callador.api.api

import ch.callador.api.emergency_numbers.model.EmergencyNumbersResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface ApiEmergencyNumbers {

    @GET("api/v7/emergency-number")
    suspend fun getEmergencyNumbers(): Response<EmergencyNumbersResponseDto>
}
