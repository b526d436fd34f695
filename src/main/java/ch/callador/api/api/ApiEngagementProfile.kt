/*
 * Lists the engagement profiles and changes a Boolean field on one of them by sending a JSON Patch
 * to the profile URL.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.engagement_profiles.profiles.model.EngagementProfilesResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ApiEngagementProfile {

    @GET("api/v7/engagement-profiles")
    suspend fun getEngagementProfiles(): Response<EngagementProfilesResponseDto>

    /**
     * Shares its URL with the other profile PATCH calls; the Content-Type header makes the server
     * treat the body as JSON Patch.
     */
    @PATCH("api/v7/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeEnabled(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body patchOperations: List<PatchOperation<Boolean>>
    ): Response<Void?>
}
