/*
 * Serializable row for one attendee, with the name and groups joined into text, an optional status
 * and location, and checked and selected flags.
 */
package ch.callador.core.intervention.attendees.display_model

import java.io.Serializable

data class InterventionAttendeeDisplayModel(
    val id: Int,
    val name: String,
    val phone: String?,
    val isPicket: Boolean,
    val status: InterventionAttendeeStatusDisplayModel?,
    val groups: String?,
    val location: InterventionAttendeeLocationDisplayModel?,
    val checked: Boolean,
    val selected: Boolean,
): Serializable
