/*
 * Reads the user profile and changes Boolean fields on it through JSON Patch requests to the same
 * profile URL.
 */
package ch.callador.api.api

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.user.model.UserResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH

interface ApiUser {

    @GET("api/v7/user-profile")
    suspend fun getProfile(): Response<UserResponseDto>

    @PATCH("api/v7/user-profile")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changeContinuousGeolocation(
        @Body patchOperations: List<PatchOperation<Boolean>?>?
    ): Response<Void?>

    /**
     * Sends the same kind of request as changeContinuousGeolocation. Which field changes depends
     * only on the operations the caller builds.
     */
    @PATCH("api/v7/user-profile")
    @Headers("Content-Type: application/json-patch+json")
    suspend fun changePicket(
        @Body patchOperations: List<PatchOperation<Boolean>>
    ): Response<Void?>
}
