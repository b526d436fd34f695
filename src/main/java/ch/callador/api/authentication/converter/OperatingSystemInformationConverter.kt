/*
 * Converts operating system information into the OsDto nested inside DeviceDto for authentication
 * requests.
 */
package ch.callador.api.authentication.converter

import ch.callador.api.authentication.model.OsDto
import ch.callador.core.generic.information.OperatingSystemInformation

internal fun OperatingSystemInformation.toOsDto() =
    OsDto(
        name = this.name(),
        version = this.version()
    )
