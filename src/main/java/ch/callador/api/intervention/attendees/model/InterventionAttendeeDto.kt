/*
 * Holds one attendee's name, optional phone, picket flag, status, groups and position, where
 * latitude and longitude are each nullable on their own.
 */
package ch.callador.api.intervention.attendees.model

data class InterventionAttendeeDto(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val picket: Boolean,
    val status: InterventionAttendeeStatusesDto?,
    val groups: List<InterventionAttendeeGroupDto>?,
    val latitude: Double?,
    val longitude: Double?
)
