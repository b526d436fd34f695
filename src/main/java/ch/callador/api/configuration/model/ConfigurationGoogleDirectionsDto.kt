/*
 * Holds a nullable apiKey and a nullable distanceRadiusByFoot, and either may be absent.
 */
package ch.callador.api.configuration.model

data class ConfigurationGoogleDirectionsDto(
    val apiKey: String?,
    val distanceRadiusByFoot: Int?
)
