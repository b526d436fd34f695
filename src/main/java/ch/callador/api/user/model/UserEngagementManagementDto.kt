/*
 * Non-nullable wrapper whose continuousGeolocation.active toUser reads directly into User.
 */
package ch.callador.api.user.model

data class UserEngagementManagementDto(
    val continuousGeolocation: UserContinuousGeolocationDto
)
