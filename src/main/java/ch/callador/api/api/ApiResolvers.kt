/*
 * Lists the resolvers available for an intervention with a GET and alerts them with a POST, both
 * keyed by the intervention id in the path.
 */
package ch.callador.api.api

import ch.callador.api.intervention.resolvers.model.AlertResolversBodyDto
import ch.callador.api.intervention.resolvers.model.AvailableResolversResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ApiResolvers {

    /**
     * Only the status code tells the caller whether the alert was accepted.
     */
    @POST("api/v7/interventions/{interventionId}/resolvers")
    suspend fun alertResolvers(
        @Path("interventionId") interventionId: Int,
        @Body alertResolversDto: AlertResolversBodyDto
    ): Response<Void?>

    @GET("api/v7/interventions/{interventionId}/resolvers")
    suspend fun getResolvers(
        @Path("interventionId") interventionId: Int
    ): Response<AvailableResolversResponseDto>
}
