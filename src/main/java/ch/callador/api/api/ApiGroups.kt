/*
 * Fetches the groups list through a single Retrofit GET.
 */
package ch.callador.api.api

import ch.callador.api.groups.model.GroupsResponseDto
import retrofit2.Response
import retrofit2.http.GET

interface ApiGroups {

    @GET("api/v7/groups")
    suspend fun getGroups(): Response<GroupsResponseDto>
}
