/*
 * Turns the server's authentication response into the core OauthAuthorization, copying the access
 * and refresh tokens unchanged.
 */
package ch.callador.api.authentication.converter

import ch.callador.api.authentication.model.AuthenticationResponseDto
import ch.callador.core.authorization.model.OauthAuthorization

internal fun AuthenticationResponseDto.toOauthAuthorization() =
    OauthAuthorization(
        accessToken = this.accessToken,
        refreshToken = this.refreshToken
    )
