package ch.callador.core.generic.exceptions

/**
 * Exception thrown when the server has sent an error to the client.
 */
class ServerErrorException(message: String): Exception(message)
