/*
 * Declares the Retrofit calls for the attendees of one intervention: post an attendee action, read
 * the attendee list and status, patch attendee statuses, and fetch collaborators. Each method
 * suspends and returns the raw Response, so callers check isSuccessful and read the body
 * themselves, while transport failures surface as exceptions.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.model.Id
import ch.callador.api.collaborators_v4.model.InterventionCollaboratorsResponseDto
import ch.callador.api.intervention.attendees.model.AttendeesActionBodyDto
import ch.callador.api.intervention.attendees.model.AttendeesStatusResponseDto
import ch.callador.api.intervention.attendees.model.InterventionAttendeesResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiAttendees {

    /**
     * The Void response type means any body the server sends is dropped; only the status code
     * tells the caller the outcome.
     */
    @POST("api/v7/interventions/{interventionId}/attendees/actions")
    suspend fun submitAction(
        @Path("interventionId") interventionId: Int,
        @Body attendeesActionBodyDto: AttendeesActionBodyDto
    ): Response<Void>

    @GET("api/v7/interventions/{interventionId}/attendees")
    suspend fun getAttendees(
        @Path("interventionId") interventionId: Int
    ): Response<InterventionAttendeesResponseDto>

    @GET("api/v7/interventions/{interventionId}/status")
    suspend fun getAttendeesStatus(
        @Path("interventionId") interventionId: Int
    ): Response<AttendeesStatusResponseDto>

    /**
     * The header replaces the converter's default media type, so the server reads the list as a
     * JSON Patch document.
     */
    @PATCH("api/v7/interventions/{interventionId}/attendees")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeAttendeesStatus(
        @Path("interventionId") interventionId: Int,
        @Body patchOperations: List<PatchOperation<Id>>
    ): Response<Void?>

    /**
     * Unlike every other call in this interface, it targets the v4 path.
     */
    @GET("api/v4/interventions/{interventionId}/collaborators")
    suspend fun getCollaboratorsV4(
        @Path("interventionId") interventionId: Int,
        @Query("email") email: String,
        @Query("password") password: String,
        @Query("uuid") uuid: String
    ): Response<InterventionCollaboratorsResponseDto>
}
