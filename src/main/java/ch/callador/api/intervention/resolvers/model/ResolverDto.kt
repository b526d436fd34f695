/*
 * One resolver as returned by the API: name, optional phone, picket and mission-area flags, and
 * two group lists.
 */
package ch.callador.api.intervention.resolvers.model

import ch.callador.api.intervention.attendees.model.InterventionAttendeeGroupDto

data class ResolverDto(

    val id: Int,
    val firstName: String,
    val lastName: String,
    val phone: String?,
    val picket: Boolean,
    val isInMissionArea: Boolean,
    val groups: List<InterventionAttendeeGroupDto>,
    val areaGroups: List<InterventionAttendeeGroupDto>
)
