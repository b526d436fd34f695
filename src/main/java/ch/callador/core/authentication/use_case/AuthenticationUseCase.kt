/*
 * Defines suspend login calls that take an email and password and report their outcome as an
 * AuthenticationEvent.
 */
package ch.callador.core.authentication.use_case

import ch.callador.core.authentication.events.AuthenticationEvent

interface AuthenticationUseCase {

    suspend fun authenticate(email: String,
                             password: String): AuthenticationEvent

    suspend fun getCustomer(email: String,
                            password: String): AuthenticationEvent

}
