/*
 * Reads and changes the areas of an engagement profile, either at profile level or within one of
 * its groups. GET calls read the selected areas. PATCH calls either set a Boolean field or send a
 * patch the caller has already serialized. The profile-level and group-level calls mirror each
 * other, and the group ones add the numeric group id to the path.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.engagement_profiles.areas.model.SelectedAreasResponseDto
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path

interface ApiEngagementProfileAreas {

    @GET("api/v7/engagement-profiles/{engagementProfileId}/areas")
    suspend fun getSelectedAreas(
        @Path("engagementProfileId") engagementProfileId: String
    ): Response<SelectedAreasResponseDto>

    @GET("api/v7/engagement-profiles/{engagementProfileId}/groups/{groupId}/areas")
    suspend fun getGroupSelectedAreas(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("groupId") groupId: Int
    ): Response<SelectedAreasResponseDto>

    @PATCH("api/v7/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeAreaAll(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body patchOperations: List<PatchOperation<Boolean>>
    ): Response<Void?>

    /**
     * The body is a prebuilt RequestBody, so Retrofit sends it without running the JSON converter.
     * The caller must serialize the patch list itself, and the Content-Type header still applies.
     */
    @PATCH("api/v7/engagement-profiles/{engagementProfileId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeSelectedAreas(
        @Path("engagementProfileId") engagementProfileId: String,
        @Body patchOperations: RequestBody
    ): Response<Void?>

    @PATCH("api/v7/engagement-profiles/{engagementProfileId}/groups/{groupId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeGroupAreaAll(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("groupId") groupId: Int,
        @Body patchOperations: List<PatchOperation<Boolean>>
    ): Response<Void?>

    /**
     * Group counterpart of changeSelectedAreas, under the same prebuilt-body rule.
     */
    @PATCH("api/v7/engagement-profiles/{engagementProfileId}/groups/{groupId}")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeGroupSelectedAreas(
        @Path("engagementProfileId") engagementProfileId: String,
        @Path("groupId") groupId: Int,
        @Body patchOperations: RequestBody
    ): Response<Void?>
}
