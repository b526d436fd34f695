/*
 * Describes the client device, with its operating system nested as OsDto.
 */
package ch.callador.api.authentication.model

internal data class DeviceDto(
    val uuid: String,
    val model: String,
    val name: String,
    val language: String,
    val os: OsDto
)
