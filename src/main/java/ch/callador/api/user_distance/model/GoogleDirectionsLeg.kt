/*
 * One route leg, holding its distance, its duration and its list of steps.
 */
package ch.callador.api.user_distance.model

data class GoogleDirectionsLeg(
    val distance: GoogleDirectionsDistance,
    val duration: GoogleDirectionsDuration,
    val steps: List<GoogleDirectionsRouteStep>
)
