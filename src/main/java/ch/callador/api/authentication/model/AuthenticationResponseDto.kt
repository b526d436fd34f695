/*
 * Internal data class pairing an access token with a refresh token.
 */
package ch.callador.api.authentication.model

internal data class AuthenticationResponseDto(val accessToken: String, val refreshToken: String)
