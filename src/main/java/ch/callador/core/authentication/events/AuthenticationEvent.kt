package ch.callador.core.authentication.events

/**
 * Outcome of an authentication attempt, returned to callers instead of thrown.
 */
enum class AuthenticationEvent {

    // Generic error event
    GENERIC_ERROR,

    // Login errors
    ENTER_EMAIL_PASSWORD,
    WRONG_LOGIN,
    SERVER_ERROR,

    // Authentication events
    AUTHENTICATED_WITH_SUCCESS,
    CUSTOMER_SELECTED
}
