/*
 * Fetches the app configuration with a single GET as ConfigurationResponseDto.
 */
package ch.callador.api.api

import ch.callador.api.configuration.model.ConfigurationResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface ApiConfiguration {

    @GET("api/v7/configuration")
    suspend fun getConfiguration(): Response<ConfigurationResponseDto>
}
