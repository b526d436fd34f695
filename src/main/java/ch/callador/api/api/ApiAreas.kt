/*
 * Fetches the areas list through a single Retrofit GET, visible only within its module.
 */
package ch.callador.api.api

import ch.callador.api.areas.model.AreasResponseDto
import retrofit2.Response
import retrofit2.http.GET

internal interface ApiAreas {

    @GET("api/v7/areas")
    suspend fun getAreas(): Response<AreasResponseDto>
}
