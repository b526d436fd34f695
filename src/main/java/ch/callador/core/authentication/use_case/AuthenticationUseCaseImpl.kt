/*
 * Logs a user in by checking the inputs, fetching an OAuth authorization from the server, storing
 * the credentials and that authorization, then running the after-authentication tasks. Exceptions
 * from any of these steps are caught and mapped to an AuthenticationEvent, so authenticate hands
 * its caller a result value rather than an exception.
 */
package ch.callador.core.authentication.use_case

import ch.callador.core.authentication.events.AuthenticationEvent
import ch.callador.core.authentication.repository.AuthenticationRepository
import ch.callador.core.authentication.use_case.after_authentication.AfterAuthenticationTasks
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.exceptions.ServerAuthenticationErrorException
import ch.callador.core.generic.exceptions.ServerErrorException

class AuthenticationUseCaseImpl(private val authenticationRepository: AuthenticationRepository,
                                private val authorizationRepository: AuthorizationRepository,
                                private val afterAuthenticationTasks: AfterAuthenticationTasks) : AuthenticationUseCase {

    override suspend fun getCustomer(email: String, password: String): AuthenticationEvent {
        TODO("Not yet implemented")
    }

    override suspend fun authenticate(email: String, password: String): AuthenticationEvent {
        return try {
            // Blank fields stop here, before any network call; the early return inside try yields
            // ENTER_EMAIL_PASSWORD.
            if (!isEmailAndPasswordFilled(email, password)) {
                return AuthenticationEvent.ENTER_EMAIL_PASSWORD
            }
            val authorization = authenticationRepository.authenticate(
                    email = email,
                    password = password)
            // Storing happens only after the server accepted the credentials, so a WRONG_LOGIN
            // leaves earlier stored values untouched, and both values are stored before
            // executeTasks runs.
            authorizationRepository.saveBasicAuthorization(
                    email = email,
                    password = password)
            authorizationRepository.saveOauthAuthorization(authorization)
            afterAuthenticationTasks.executeTasks()
            AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS
        } catch (serverError: ServerErrorException) {
            AuthenticationEvent.SERVER_ERROR
        } catch (wrongCredentials: ServerAuthenticationErrorException) {
            AuthenticationEvent.WRONG_LOGIN
        } catch (e: Exception) {
            AuthenticationEvent.GENERIC_ERROR
        }
    }

    /**
     * Whitespace-only input counts as empty, so an email of two spaces gives false.
     */
    private fun isEmailAndPasswordFilled(email: String, password: String): Boolean {
        return !email.isBlank() && !password.isBlank()
    }
}
