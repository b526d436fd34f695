/*
 * Maps the intervention detail DTOs of the API layer into the core domain models, with one
 * extension function per nested type. toInterventionDetail is the entry point: it copies the
 * scalar fields and hands each nested object to its converter. It passes the caller's attendee
 * status list down to the user-status conversion. Nested parts that may be null (area, groups,
 * contact and additional info) stay null through safe calls. None of the functions keeps state.
 */
package ch.callador.api.intervention.detail.converter

import ch.callador.api.intervention.detail.model.InterventionAdditionalInfoDto
import ch.callador.api.intervention.detail.model.InterventionAreaDto
import ch.callador.api.intervention.detail.model.InterventionContactDto
import ch.callador.api.intervention.detail.model.InterventionDetailDto
import ch.callador.api.intervention.detail.model.InterventionGroupDto
import ch.callador.api.intervention.detail.model.InterventionStatusDto
import ch.callador.api.intervention.detail.model.InterventionUserStatusDto
import ch.callador.core.intervention.attendees.status.extension.findById
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.detail.model.InterventionAdditionalInfo
import ch.callador.core.intervention.detail.model.InterventionArea
import ch.callador.core.intervention.detail.model.InterventionContact
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.model.InterventionGroup
import ch.callador.core.intervention.detail.model.InterventionStatus
import ch.callador.core.intervention.detail.model.InterventionUserStatus

/**
 * Needs the full attendee status list so that userStatus can be resolved. The resulting userStatus
 * is null when its current status id is not found in that list.
 */
fun InterventionDetailDto.toInterventionDetail(statuses: List<AttendeesStatus>) = InterventionDetail(
    id = id,
    title = title,
    creationTime = creationTime,
    estimatedTime = estimatedTime,
    name = name,
    surname = surname,
    status = status.toInterventionStatus(),
    place = place,
    street = street,
    civicNumber = civicNumber,
    floor = floor,
    area = area?.toInterventionArea(),
    groups = groups?.toInterventionGroups(),
    latitude = latitude,
    longitude = longitude,
    shortDescription = shortDescription,
    observation = observation,
    userStatus = userStatus.toInterventionUserStatus(statuses),
    contact = contact?.toInterventionContact(),
    additionalInfo = additionalInfo?.toInterventionAdditionalInfo()
)

/**
 * Looks up each id in statuses with findById. If the current status is not found, the whole result
 * is null, even when some next ids match. Next ids that are not found are dropped, and a null next
 * list stays null. For example, with statuses holding ids 1 and 2, current 1 and next [2, 5] give
 * current 1 and next [2].
 */
fun InterventionUserStatusDto.toInterventionUserStatus(statuses: List<AttendeesStatus>): InterventionUserStatus? {
    val currentStatus = statuses.findById(current.id)
    val nextStatuses = next?.mapNotNull { statuses.findById(it.id) }
    return currentStatus?.let { InterventionUserStatus(it, nextButtonLabel, nextStatuses) }
}

private fun InterventionStatusDto.toInterventionStatus() = InterventionStatus(
    id = id,
    label = label,
    color = color
)

fun InterventionContactDto.toInterventionContact() = InterventionContact(
    name = name,
    address = address,
    phone = phone
)

/**
 * Maps each key/value entry one to one and keeps the order, so an empty list gives an empty list.
 */
private fun List<InterventionAdditionalInfoDto>.toInterventionAdditionalInfo(): List<InterventionAdditionalInfo> {
    return map { InterventionAdditionalInfo(it.key, it.value) }
}

fun InterventionAreaDto.toInterventionArea() = InterventionArea(
    id = id,
    label = label
)

/**
 * Keeps each group's id and label in the same order.
 */
private fun List<InterventionGroupDto>.toInterventionGroups(): List<InterventionGroup> {
    return map { InterventionGroup(it.id, it.label) }
}
