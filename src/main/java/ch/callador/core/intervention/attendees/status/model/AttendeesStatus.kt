/*
 * Describes one attendee status: its id, name, optional color, resolver type, and the labels used
 * when it is current or next.
 */
package ch.callador.core.intervention.attendees.status.model

import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum
import java.io.Serializable

/**
 * Serializable, and so is its label type.
 */
data class AttendeesStatus (
    val id: Int,
    val name: String,
    val color: String?,
    val type: ResolverStatusTypeEnum,
    val showAttendeeList: Boolean,
    val labelWhenCurrent: AttendeesStatusLabel,
    val labelWhenNext: AttendeesStatusLabel
) : Serializable
