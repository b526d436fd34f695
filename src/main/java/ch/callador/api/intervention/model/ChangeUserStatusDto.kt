/*
 * Request body wrapping the new user status under the "current" field.
 */
package ch.callador.api.intervention.model

data class ChangeUserStatusDto(
    val current: NewUserStatusDto
)
