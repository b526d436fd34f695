/*
 * Serializable pair of coordinates, both required, used for displaying an attendee's location.
 */
package ch.callador.core.intervention.attendees.display_model

import java.io.Serializable

data class InterventionAttendeeLocationDisplayModel(
    val latitude: Double,
    val longitude: Double
) : Serializable
