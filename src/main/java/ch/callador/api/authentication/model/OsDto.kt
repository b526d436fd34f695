/*
 * Internal data class holding an operating system's name and version strings.
 */
package ch.callador.api.authentication.model

internal data class OsDto(val name: String, val version: String)
