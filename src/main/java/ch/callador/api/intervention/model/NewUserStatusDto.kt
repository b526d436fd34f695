/*
 * User status sent by id, with optional untyped extra data.
 */
package ch.callador.api.intervention.model

data class NewUserStatusDto(
    val id: Int,
    val data: Any?,
)
