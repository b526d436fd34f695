/*
 * Maps the Google Directions DTO to DirectionsConfiguration, copying the API key and the by-foot
 * distance radius unchanged.
 */
package ch.callador.api.configuration.converter

import ch.callador.api.configuration.model.ConfigurationGoogleDirectionsDto
import ch.callador.core.configuration.model.DirectionsConfiguration

fun ConfigurationGoogleDirectionsDto.toDirectionsConfiguration() =
    DirectionsConfiguration(this.apiKey, this.distanceRadiusByFoot)
