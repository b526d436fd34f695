/*
 * Creates, reads, updates and deletes points of interest on the pois resource. Writes send a
 * PoiBodyDto and ignore any response body. Reads return either the full list or one PoiDto by its
 * string id.
 */
package ch.callador.api.api

import ch.callador.api.poi.model.PoiBodyDto
import ch.callador.api.poi.model.PoiDto
import ch.callador.api.poi.model.PoiResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path

interface ApiPoi {

    @POST("api/v7/pois")
    suspend fun create(
        @Body poi: PoiBodyDto
    ): Response<Void?>

    @PUT("api/v7/pois/{poiId}")
    suspend fun update(
        @Path("poiId") poiId: String,
        @Body poi: PoiBodyDto
    ): Response<Void?>

    @DELETE("api/v7/pois/{poiId}")
    suspend fun delete(
        @Path("poiId") poiId: String
    ): Response<Void?>

    @GET("api/v7/pois")
    suspend fun getAll(): Response<PoiResponseDto>

    @GET("api/v7/pois/{poiId}")
    suspend fun get(
        @Path("poiId") poiId: String
    ): Response<PoiDto>
}
