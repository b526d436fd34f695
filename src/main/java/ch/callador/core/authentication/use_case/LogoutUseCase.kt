package ch.callador.core.authentication.use_case

/**
 * Do the user logout
 */
interface LogoutUseCase {

    /**
     * Suspending, so callers must invoke it from a coroutine.
     */
    suspend fun logout()
}
