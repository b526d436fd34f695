package ch.callador.core.authorization.model

/**
 * The password is stored as its md5 hash, the form the legacy endpoints expect.
 */
data class BasicAuthorization(val email: String, val password: String)
