/*
 * Reads and changes the area selection of one group within an engagement profile by filling in the
 * request hooks of the abstract repository. Every request names both the profile UUID and the
 * group id. Changing the selection sends a hand-built JSON patch array, while toggling all passes
 * the operation list straight to the service.
 */
package ch.callador.api.engagement_profiles.areas.repository

import ch.callador.api.api.ApiEngagementProfileAreas
import ch.callador.api.api.client.ApiClient
import ch.callador.api.api.patch.extensions.toJsonObject
import ch.callador.api.engagement_profiles.areas.model.SelectedAreasResponseDto
import ch.callador.api.engagement_profiles.areas.patch.AreaAllPatchOperations
import ch.callador.api.engagement_profiles.areas.patch.ReplaceAreasPatchOperations

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.json.JSONArray

import retrofit2.Response

class ApiEngagementProfileGroupSelectedAreasRepository(
    private val apiClient: ApiClient,
    private val engagementProfileUuid: String,
    private val groupId: Int,
) : ApiEngagementProfileSelectedAreasRepositoryAbstract() {

    /**
     * Profile UUID followed by the group id as text, so "ab" with group 7 gives "ab7".
     */
    override val internalCacheId: String
        get() = engagementProfileUuid + groupId

    override suspend fun getFetchSelectedAreasResponse(): Response<SelectedAreasResponseDto> {
        return apiClient.retrofit.create(ApiEngagementProfileAreas::class.java)
            .getGroupSelectedAreas(
                engagementProfileUuid, groupId
            )
    }

    override suspend fun getChangeSelectedAreasResponse(areasIds: List<Int>): Response<Void?>{
        val operations = JSONArray()

        // Selected ids go in first and the all flag is appended after them, giving two entries;
        // ids [3, 5] yield a replace with 3 and 5, then a replace with false.
        ReplaceAreasPatchOperations(areasIds).operations.forEach { operations.put(it.toJsonObject()) }

        // we want the all to be always false
        AreaAllPatchOperations(false).operations.forEach { operations.put(it.toJsonObject()) }

        // The serialized array becomes the raw request body, typed as UTF-8 JSON.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), operations.toString())

        return apiClient.retrofit.create(ApiEngagementProfileAreas::class.java)
            .changeGroupSelectedAreas(engagementProfileUuid, groupId, body)
    }

    /**
     * Sends only the all flag as an operation list and includes no selected ids.
     */
    override suspend fun getChangeAreaAllStateResponse(value: Boolean): Response<Void?>{
        return apiClient.retrofit.create(ApiEngagementProfileAreas::class.java)
            .changeGroupAreaAll(engagementProfileUuid, groupId, AreaAllPatchOperations(value).operations)
    }
}
