/*
 * Reads the groups selected for an engagement profile and changes that selection with a JSON Patch
 * sent to the profile URL.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.model.Id
import ch.callador.api.engagement_profiles.groups.model.EngagementProfileGroupsResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ApiEngagementProfileGroups {

    @GET("api/v7/engagement-profiles/{engagementProfileId}/groups")
    suspend fun getSelectedGroups(
        @Path("engagementProfileId") engagementProfileId: String
    ): Response<EngagementProfileGroupsResponseDto>

    /**
     * The patch type argument is a list of Id, unlike the Boolean and String patches that other
     * calls send to the same URL.
     */
    @PATCH("api/v7/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeSelectedGroups(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body patchOperations: List<PatchOperation<List<Id>>>
    ): Response<Void?>
}
