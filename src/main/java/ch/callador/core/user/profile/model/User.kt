/*
 * Immutable user profile data; the certificate expiration date is held as a String.
 */
package ch.callador.core.user.profile.model

data class User(
    val firstName: String,
    val lastName: String,
    val email: String,
    val certificateExpirationDate: String,
    val isPicket: Boolean,
    val isContinuousGeolocationActive: Boolean
)
