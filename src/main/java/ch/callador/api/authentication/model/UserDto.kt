/*
 * Internal data class pairing an email string with a password string.
 */
package ch.callador.api.authentication.model

internal data class UserDto(val email: String, val password: String)
