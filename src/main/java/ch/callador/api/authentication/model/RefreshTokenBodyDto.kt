/*
 * Wraps a refresh token as a single-field request body.
 */
package ch.callador.api.authentication.model

internal data class RefreshTokenBodyDto(val refreshToken: String)
