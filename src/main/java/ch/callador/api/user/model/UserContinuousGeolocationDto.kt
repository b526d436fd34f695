/*
 * Carries the geolocation flag that toUser reads as isContinuousGeolocationActive.
 */
package ch.callador.api.user.model

data class UserContinuousGeolocationDto(
    val active: Boolean
)
