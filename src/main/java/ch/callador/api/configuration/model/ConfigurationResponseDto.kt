/*
 * This is the top-level body returned by the configuration call, and it is also the form the cache
 * saves and loads.
 */
package ch.callador.api.configuration.model

data class ConfigurationResponseDto(
    val engagementManagement: ConfigurationEngagementManagementDto,
    val googleDirections: ConfigurationGoogleDirectionsDto
)
