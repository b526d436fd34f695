/*
 * Attendee record where only id, names and picket flag are required; latitude and longitude are
 * nullable independently.
 */
package ch.callador.core.intervention.attendees.model

data class InterventionAttendee(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val picket: Boolean,
    val status: InterventionAttendeeStatuses?,
    val groups: List<InterventionAttendeeGroup>?,
    val latitude: Double?,
    val longitude: Double?
)
