/*
 * Converts intervention records decoded from the API into the core Intervention model, one at a
 * time or as a whole list. The list function passes each element through the single conversion,
 * keeping order and size, and the single conversion copies each field by name while rebuilding
 * every group entry as an InterventionGroup.
 */
package ch.callador.api.intervention.list.converter

import ch.callador.api.intervention.list.model.InterventionDto
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.model.InterventionGroup

fun List<InterventionDto>.toInterventions(): List<Intervention> {
    return this.map { it.toIntervention() }
}

fun InterventionDto.toIntervention(): Intervention {
    // A null groupList stays null in the result rather than becoming an empty list, while an empty
    // list yields an empty list.
    return Intervention(
        id = id,
        type = type,
        latitude = latitude,
        longitude = longitude,
        distance = distance,
        externalCode = externalCode,
        expirationTime = expirationTime,
        isCompletedStatusRequired = isCompletedStatusRequired,
        recordState = recordState,
        interventionState = interventionState,
        creationTime = creationTime,
        updateTime = updateTime,
        estimatedTime = estimatedTime,
        title = title,
        place = place,
        street = street,
        civicNumber = civicNumber,
        floor = floor,
        name = name,
        observation = observation,
        groups = groupList?.map { InterventionGroup(it.id, it.label) }
    )
}
