/*
 * Holds the directions settings; both the API key and the foot radius may be null.
 */
package ch.callador.core.configuration.model

data class DirectionsConfiguration(
    val apiKey: String?,
    val distanceRadiusByFoot: Int?
)
