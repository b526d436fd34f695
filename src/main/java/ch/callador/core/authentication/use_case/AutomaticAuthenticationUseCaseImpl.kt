/*
 * Re-runs login with the stored email and password when an authorization is stored, and does
 * nothing otherwise; the resulting AuthenticationEvent is discarded.
 */
package ch.callador.core.authentication.use_case

import ch.callador.core.authorization.repository.AuthorizationRepository

class AutomaticAuthenticationUseCaseImpl(private val authenticationUseCase: AuthenticationUseCase,
                                         private val authorizationRepository: AuthorizationRepository) : AutomaticAuthenticationUseCase {

    override suspend fun authenticate() {
        if (!authorizationRepository.isAuthorizationStored()) {
            return
        }
        // A missing value becomes an empty string, which authenticate rejects as
        // ENTER_EMAIL_PASSWORD.
        val email = authorizationRepository.getEmail() ?: ""
        val password = authorizationRepository.getPassword() ?: ""
        authenticationUseCase.authenticate(email, password)
    }
}
