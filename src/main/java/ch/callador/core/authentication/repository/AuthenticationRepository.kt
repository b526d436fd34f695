/*
 * Sends an email and password to the server and returns an OauthAuthorization;
 * AuthenticationUseCaseImpl turns the two declared exceptions into WRONG_LOGIN and SERVER_ERROR
 * events.
 */
package ch.callador.core.authentication.repository

import ch.callador.core.authorization.model.OauthAuthorization
import ch.callador.core.generic.exceptions.ServerAuthenticationErrorException
import ch.callador.core.generic.exceptions.ServerErrorException

/**
 * reach authenticate endpoint and get the oauth authorization
 */
interface AuthenticationRepository {

    @Throws(ServerAuthenticationErrorException::class, ServerErrorException::class)
    suspend fun authenticate(email: String, password: String): OauthAuthorization
}
