package ch.callador.core.intervention.attendees.model

/**
 * This model is used by the UI to display the full information of the intervention Attendee depending on his status.
 * It contains almost all the information, some of which may not be used or set depending on the attendee's status.
 */
data class InterventionAttendeeWithStates(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val picket: Boolean,
    val status: InterventionAttendeeStatuses?,
    val groups: List<InterventionAttendeeGroup>?,
    val latitude: Double?,
    val longitude: Double?,
    val checked: Boolean,
    val selected: Boolean
)
