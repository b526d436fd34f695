/*
 * Pairs a display text with an integer value for one leg's duration.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsDuration(
    val text: String,
    val value: Int
)
