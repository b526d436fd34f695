package ch.callador.api.intervention.attendees.converter

import ch.callador.api.intervention.attendees.model.InterventionAttendeeDto
import ch.callador.api.intervention.attendees.model.InterventionAttendeeStatusesDto
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup
import ch.callador.core.intervention.attendees.model.InterventionAttendeeStatuses
import ch.callador.core.intervention.attendees.status.extension.findById
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

/***
 * Convert a list of InterventionAttendeeDto to a list of InterventionAttendee
 * @param statuses List<AttendeesStatus>
 * @return List<InterventionAttendee>
 */
fun List<InterventionAttendeeDto>.toInterventionAttendee(
    statuses: List<AttendeesStatus>,
): List<InterventionAttendee> {
    // One attendee per DTO in input order; a status that cannot be resolved becomes null but the
    // attendee is kept.
    return this.map {
        InterventionAttendee(
            id = it.id,
            firstName = it.firstName,
            lastName = it.lastName,
            phone = it.phone?.takeIf { it.isNotBlank() }, // Return null instead of a blank string
            picket = it.picket,
            status = it.status?.toInterventionAttendeeStatus(statuses),
            groups = it.groups?.map { group ->
                InterventionAttendeeGroup(
                    id = group.id,
                    label = group.label
                )
            },
            latitude = it.latitude,
            longitude = it.longitude,
        )
    }
}

/**
 * Convert InterventionAttendeeStatusesDto to InterventionAttendeeStatuses
 * @param statuses List<AttendeesStatus>
 * @return InterventionAttendeeStatuses?
 *
 * The status is null if the id of the current status is not found in the list of statuses
 * Next statuses whose id is not found in the list of statuses are left out
 */
fun InterventionAttendeeStatusesDto.toInterventionAttendeeStatus(
    statuses: List<AttendeesStatus>,
): InterventionAttendeeStatuses? {
    // Both the current and the next ids are looked up in the same statuses list, so that list must
    // hold every status the attendees can reference.
    val current = statuses.findById(this.current.id)
    // A null next list stays null, while unknown ids are dropped, so the result can be shorter
    // than the input.
    val next = this.next?.mapNotNull { statuses.findById(it.id) }
    // The next statuses are discarded whenever the current status is unknown.
    if (current != null) {
        return InterventionAttendeeStatuses(
            current = current,
            next = next,
        )
    }
    return null
}
