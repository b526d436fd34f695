package ch.callador.core.authentication.use_case

/**
 * Do a reauthentication automatically
 */
interface AutomaticAuthenticationUseCase {

    suspend fun authenticate()
}
