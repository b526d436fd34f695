/*
 * Groups the area flags with the continuous geolocation settings for engagement.
 */
package ch.callador.core.configuration.model

data class EngagementConfiguration(
    val areas: EngagementAreasConfiguration,
    val continuousGeolocation: EngagementContinuousGeolocationConfiguration
)
