/*
 * A single flag for whether continuous geolocation is shown in settings.
 */
package ch.callador.core.configuration.model

data class EngagementContinuousGeolocationConfiguration(
    val showInSettings: Boolean
)
