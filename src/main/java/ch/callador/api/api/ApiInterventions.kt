/*
 * Declares the Retrofit calls for interventions: list them, filter them by areas and status, load
 * one by id, and set the current user's status on one together with optional position data.
 */
package ch.callador.api.api

import ch.callador.api.intervention.detail.model.InterventionDetailResponseDto
import ch.callador.api.intervention.detail.model.InterventionUserStatusDto
import ch.callador.api.intervention.list.model.InterventionResponseDto
import ch.callador.api.intervention.model.ChangeUserStatusDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiInterventions {

    @GET("api/v7/interventions")
    suspend fun getInterventions(): Response<InterventionResponseDto>

    @GET("api/v7/interventions/{interventionId}")
    suspend fun getIntervention(
        @Path("interventionId") interventionId: Int
    ): Response<InterventionDetailResponseDto>

    /**
     * Uses the same URL as getInterventions. Retrofit leaves out any query parameter whose value
     * is null, so passing both as null sends the same request as getInterventions.
     */
    @GET("api/v7/interventions")
    suspend fun getFilteredInterventions(
        @Query("areas") areas: String?,
        @Query("status") status: String?
    ): Response<InterventionResponseDto>

    /**
     * The position queries are left out of the URL when null, so a status can be sent without a
     * location. The gps value is always sent.
     */
    @PUT("api/v7/interventions/{interventionId}/user-status")
    suspend fun changeStatus(
        @Path("interventionId") interventionId: Int,
        @Query("gps") gps: Int,
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("altitude") altitude: Double?,
        @Query("speed") speed: Float?,
        @Query("course") course: Float?,
        @Query("accuracy") accuracy: Float?,
        @Body userStatus: ChangeUserStatusDto
    ): Response<InterventionUserStatusDto>

}
