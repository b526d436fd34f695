/*
 * Assembles the full login request body from credentials plus application, device and OS
 * information, using the converter extensions to produce each nested DTO.
 */
package ch.callador.api.authentication.model

import ch.callador.api.authentication.converter.toApplicationDto
import ch.callador.api.authentication.converter.toDeviceDto
import ch.callador.api.authentication.converter.toOsDto
import ch.callador.core.generic.information.ApplicationInformation
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.information.OperatingSystemInformation

/**
 * The private constructor leaves createFrom as the only way to build an instance, so every body is
 * assembled from the core information types.
 */
internal class AuthenticationBodyDto private constructor(
    val user: UserDto,
    val device: DeviceDto,
    val application: ApplicationDto
) {

    companion object {
        /**
         * The OS information is converted first and nested inside the device DTO rather than
         * placed at the top level.
         */
        fun createFrom(
            email: String,
            password: String,
            applicationInformation: ApplicationInformation,
            deviceInformation: DeviceInformation,
            operatingSystemInformation: OperatingSystemInformation
        ) = AuthenticationBodyDto(
            user = UserDto(
                email = email,
                password = password
            ),
            device = deviceInformation.toDeviceDto(
                osDto = operatingSystemInformation.toOsDto()
            ),
            application = applicationInformation.toApplicationDto()
        )
    }
}
