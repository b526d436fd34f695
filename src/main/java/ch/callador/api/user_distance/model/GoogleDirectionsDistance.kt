/*
 * Pairs a display text with an integer value for one leg's distance.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsDistance(
    val text: String,
    val value: Int
)
