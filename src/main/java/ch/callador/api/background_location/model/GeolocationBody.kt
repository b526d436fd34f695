package ch.callador.api.background_location.model

/**
 * Requête avec la position et les paramètres GPS.
 */
data class GeolocationBody(
    /**
     * Latitude de la position.
     */
    val latitude: Double,
    /**
     * Longitude de la position.
     */
    val longitude: Double,
    /**
     * Altitude de la position.
     */
    val altitude: Double,
    /**
     * Vitesse.
     */
    val speed: Float,
    /**
     * Direction en degré par rapport au Nord.
     */
    val course: Float,
    /**
     * Distance entre la position réelle du technicien et la position de la requête.
     */
    val accuracy: Float
)
