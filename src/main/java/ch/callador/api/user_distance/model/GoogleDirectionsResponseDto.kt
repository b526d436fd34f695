/*
 * Top-level directions response holding a routes list, which can be empty.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsResponseDto(
    val routes: List<GoogleDirectionsRoute>
)
