/*
 * Posts either login credentials or a refresh token and gets back the same
 * AuthenticationResponseDto from both endpoints, so one handler can read either result; the
 * interface is internal to its module.
 */
package ch.callador.api.api

import ch.callador.api.authentication.model.AuthenticationBodyDto
import ch.callador.api.authentication.model.AuthenticationResponseDto
import ch.callador.api.authentication.model.RefreshTokenBodyDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

internal interface ApiAuthentication {

    @POST("api/v7/auth")
    suspend fun authenticate(
        @Body authenticationBodyDto: AuthenticationBodyDto
    ): Response<AuthenticationResponseDto>

    @POST("api/v7/auth/refresh")
    suspend fun refreshToken(
        @Body refreshTokenBodyDto: RefreshTokenBodyDto
    ): Response<AuthenticationResponseDto>
}
