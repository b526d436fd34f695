/*
 * Data class pairing an OAuth access token with its refresh token.
 */
package ch.callador.core.authorization.model

data class OauthAuthorization(val accessToken: String, val refreshToken: String)
