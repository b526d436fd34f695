package ch.callador.api.user.converter

import ch.callador.api.user.model.UserResponseDto
import ch.callador.core.user.profile.model.User

//region - Converter
fun UserResponseDto.toUser(): User {
    // Missing names and certificate become empty strings, so User never holds null; contactAddress
    // is always empty here.
    return User(
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        contactAddress = "",
        certificateExpiration = certificate?.expirationDate ?: "",
        picketEnabled = picket,
        continuousGeolocationActive = engagementManagement.continuousGeolocation.active
    )
}
//endregion
