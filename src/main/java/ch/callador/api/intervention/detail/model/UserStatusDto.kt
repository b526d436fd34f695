/*
 * Wraps a user status id; InterventionUserStatusDto uses it for both the current status and the
 * next statuses.
 */
package ch.callador.api.intervention.detail.model

data class UserStatusDto(
    val id: Int
)
