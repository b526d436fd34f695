/*
 * Describes one attendee status, with separate labels for when it is current and when it is next.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeesStatusDto(
    val id: Int,
    val name: String,
    val color: String?,
    val type: String,
    val showAttendeeList: Boolean,
    val labelWhenCurrent: AttendeesStatusLabelDto,
    val labelWhenNext: AttendeesStatusLabelDto
)
