package ch.callador.api.user.converter

import ch.callador.api.user.model.UserResponseDto
import ch.callador.core.user.profile.model.User

//region - Converter
fun UserResponseDto.toUser(): User {
    // Missing names and certificate become empty strings, so User never holds null; email
    // is always empty here.
    return User(
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        email = "",
        certificateExpirationDate = certificate?.expirationDate ?: "",
        isPicket = picket,
        isContinuousGeolocationActive = engagementManagement.continuousGeolocation.active
    )
}
//endregion
