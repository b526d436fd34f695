/*
 * Builds a DeviceDto from core device information; the OS part is not read here but passed in
 * already converted.
 */
package ch.callador.api.authentication.converter

import ch.callador.api.authentication.model.DeviceDto
import ch.callador.api.authentication.model.OsDto
import ch.callador.core.generic.information.DeviceInformation

internal fun DeviceInformation.toDeviceDto(osDto: OsDto) =
    DeviceDto(
        uuid = this.uuid(),
        model = this.model(),
        name = this.name(),
        language = this.language(),
        os = osDto
    )
