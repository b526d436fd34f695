/*
 * Combines the areas and continuous geolocation settings, and both parts must be non-null.
 */
package ch.callador.api.configuration.model

data class ConfigurationEngagementManagementDto(
    val areas: ConfigurationEngagementManagementAreasDto,
    val continuousGeolocation: ConfigurationEngagementManagementContinuousGeolocationDto
)
