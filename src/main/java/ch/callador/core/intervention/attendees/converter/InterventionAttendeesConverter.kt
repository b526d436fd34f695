/*
 * Maps domain attendees to display models in two steps. mapToAttendeesWithCheckedState tags each
 * attendee with checked and selected flags taken from ids, and toInterventionAttendeesDisplayModel
 * then flattens each tagged attendee. Along the way statuses become display statuses, groups
 * become one text, and coordinates become a location only when both are present.
 */
package ch.callador.core.intervention.attendees.converter

import ch.callador.core.intervention.attendees.display_model.AttendeeStatusDisplayModel
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeLocationDisplayModel
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeStatusDisplayModel
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.model.InterventionAttendeeStatuses
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

fun List<InterventionAttendeeWithStates>.toInterventionAttendeesDisplayModel(): List<InterventionAttendeeDisplayModel> {
    return this.map { it.toInterventionAttendeeDisplayModel() }
}

fun InterventionAttendeeWithStates.toInterventionAttendeeDisplayModel(): InterventionAttendeeDisplayModel {
    return InterventionAttendeeDisplayModel(
        id = id,
        name = firstName + " " + lastName,
        phone = phone,
        isPicket = picket,
        status = status?.toInterventionAttendeeStatus(),
        groups = groups?.joinToString(", ") { it.label },
        location = calculateLocation(latitude, longitude),
        checked = checked,
        selected = selected
    )
}

private fun InterventionAttendeeStatuses.toInterventionAttendeeStatus(): InterventionAttendeeStatusDisplayModel {
    return InterventionAttendeeStatusDisplayModel(
        current = current.toAttendeeStatusDisplayModel(),
        next = next?.toAttendeeStatusDisplayModel()
    )
}

private fun AttendeesStatus.toAttendeeStatusDisplayModel(): AttendeeStatusDisplayModel {
    return AttendeeStatusDisplayModel(
        id = id,
        label = name.orEmpty(),
        color = color,
        type = type
    )
}

private fun List<AttendeesStatus>.toAttendeeStatusDisplayModel(): List<AttendeeStatusDisplayModel> {
    return this.map { it.toAttendeeStatusDisplayModel() }
}

private fun calculateLocation(
    latitude: Double?,
    longitude: Double?,
): InterventionAttendeeLocationDisplayModel? {

    // A location is built only when both coordinates are set; one alone yields null.
    if (latitude != null && longitude != null) {
        return InterventionAttendeeLocationDisplayModel(
            latitude = latitude,
            longitude = longitude
        )
    }

    return null
}

fun List<InterventionAttendee>.mapToAttendeesWithCheckedState(
    checkedAttendees: List<Int>,
    selectedAttendee: Int? = null,
) = map { attendee ->
    attendee.mapToAttendeeWithCheckedState(
        checked = checkedAttendees.contains(attendee.id),
        selected = selectedAttendee == attendee.id
    )
}

fun InterventionAttendee.mapToAttendeeWithCheckedState(
    checked: Boolean,
    selected: Boolean
): InterventionAttendeeWithStates {
    // Every field is copied unchanged, and only the two flags are added.
    return InterventionAttendeeWithStates(
        id = id,
        firstName = firstName,
        lastName = lastName,
        phone = phone,
        picket = picket,
        status = status,
        groups = groups,
        latitude = latitude,
        longitude = longitude,
        checked = checked,
        selected = selected
    )
}
