/*
 * A single route, holding its legs as a list of GoogleDirectionsLeg.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsRoute(
    val legs: List<GoogleDirectionsLeg>
)
