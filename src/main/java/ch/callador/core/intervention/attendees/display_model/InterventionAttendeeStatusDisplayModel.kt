/*
 * Serializable display form of an attendee's status: a required current status plus nullable next
 * statuses.
 */
package ch.callador.core.intervention.attendees.display_model

import java.io.Serializable

data class InterventionAttendeeStatusDisplayModel(
    val current: AttendeeStatusDisplayModel,
    val next: List<AttendeeStatusDisplayModel>?
) : Serializable
