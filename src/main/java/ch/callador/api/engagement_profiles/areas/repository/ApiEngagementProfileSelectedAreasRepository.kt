/*
 * Provides the same area selection requests as the group variant, but scoped to a whole engagement
 * profile, so each request carries only the profile UUID. Fetching returns the selected-areas
 * response, while changes return a response with no body type. Each call creates its Retrofit
 * service anew.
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

class ApiEngagementProfileSelectedAreasRepository(
    private val apiClient: ApiClient,
    private val engagementProfileUuid: String,
) : ApiEngagementProfileSelectedAreasRepositoryAbstract() {

    /**
     * The profile UUID alone serves as the cache id, with no group part.
     */
    override val internalCacheId: String
        get() = engagementProfileUuid

    override suspend fun getFetchSelectedAreasResponse(): Response<SelectedAreasResponseDto> {
        return apiClient.retrofit.create(ApiEngagementProfileAreas::class.java)
            .getSelectedAreas(
                engagementProfileUuid
            )
    }

    override suspend fun getChangeSelectedAreasResponse(areasIds: List<Int>): Response<Void?>{
        val operations = JSONArray()
        // The replace of the selected ids is put before the forced all=false, giving a two-entry
        // array; an empty id list still sends both entries.
        ReplaceAreasPatchOperations(areasIds).operations.forEach { operations.put(it.toJsonObject()) }

        // we want the all to be always false
        AreaAllPatchOperations(false).operations.forEach { operations.put(it.toJsonObject()) }

        // The JSON text of the array, typed as UTF-8 JSON, is sent directly as the body.
        val body = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), operations.toString())
        return apiClient.retrofit.create(ApiEngagementProfileAreas::class.java)
            .changeSelectedAreas(engagementProfileUuid, body)
    }

    /**
     * Toggles all on its own, and the operation list is passed to the service method without being
     * serialized first.
     */
    override suspend fun getChangeAreaAllStateResponse(value: Boolean): Response<Void?>{
        return apiClient.retrofit.create(ApiEngagementProfileAreas::class.java)
            .changeAreaAll(engagementProfileUuid, AreaAllPatchOperations(value).operations)
    }
}
