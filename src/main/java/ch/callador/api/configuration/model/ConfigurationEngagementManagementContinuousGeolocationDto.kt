/*
 * Holds a single Boolean flag, showInSettings, for the continuous geolocation section.
 */
package ch.callador.api.configuration.model

data class ConfigurationEngagementManagementContinuousGeolocationDto(
    val showInSettings: Boolean
)
