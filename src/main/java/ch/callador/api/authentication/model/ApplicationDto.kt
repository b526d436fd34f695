/*
 * Holds the application id and version sent when authenticating.
 */
package ch.callador.api.authentication.model

internal data class ApplicationDto(
    val id: String,
    val version: String
)
