package ch.callador.api.intervention.attendees.converter

import ch.callador.api.intervention.attendees.model.AttendeesStatusDto
import ch.callador.api.intervention.attendees.model.AttendeesStatusLabelDto
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.model.AttendeesStatusLabel
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

/**
 * Convert a list of AttendeesStatusDto to a list of core AttendeesStatus
 * @return List<AttendeesStatus>
 */
fun List<AttendeesStatusDto>.toAttendeesStatus(): List<AttendeesStatus> {
    // Keeps the order and size of the input list, one status per DTO.
    return this.map {
        AttendeesStatus(
            id = it.id,
            name = it.name,
            color = it.color,
            type = ResolverStatusTypeEnum.fromString(it.type),
            showAttendeeList = it.showAttendeeList,
            labelWhenCurrent = it.labelWhenCurrent.toAttendeesStatusLabel(),
            labelWhenNext = it.labelWhenNext.toAttendeesStatusLabel(),
        )
    }
}

/**
 * Convert AttendeesStatusLabelDto to core AttendeesStatusLabel
 * @return AttendeesStatusLabel
 */
private fun AttendeesStatusLabelDto.toAttendeesStatusLabel(): AttendeesStatusLabel {
    // The API field visible and the text are passed through unchanged.
    return AttendeesStatusLabel(
        text = text,
        visible = visible
    )
}
