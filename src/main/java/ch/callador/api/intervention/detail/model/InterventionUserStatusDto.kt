/*
 * Pairs the current user status with a nullable next-button label and a nullable list of next
 * statuses, where a null list is distinct from an empty one.
 */
package ch.callador.api.intervention.detail.model

data class InterventionUserStatusDto(
    val current: UserStatusDto,
    val nextButtonLabel: String?,
    val next: List<UserStatusDto>?
)
