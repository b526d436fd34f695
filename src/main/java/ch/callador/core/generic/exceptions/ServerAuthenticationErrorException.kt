package ch.callador.core.generic.exceptions

/**
 * Exception thrown when the server reports an authentication error.
 */
class ServerAuthenticationErrorException(message: String): Exception(message)
