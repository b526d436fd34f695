/*
 * Maps resolver DTOs one-to-one and in order to domain Resolver objects, copying the scalar
 * fields, blanking empty phone numbers to null and rebuilding both group lists as
 * InterventionAttendeeGroup values.
 */
package ch.callador.api.intervention.resolvers.converter

import ch.callador.api.intervention.resolvers.model.ResolverDto
import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup
import ch.callador.core.intervention.resolvers.model.Resolver

fun List<ResolverDto>.toInterventionAvailableResolvers(): List<Resolver> {
    return map { resolverDto ->
        val id = resolverDto.id
        val firstname = resolverDto.firstName
        val lastname = resolverDto.lastName
        // Empty or whitespace-only phones such as " " become null, so the domain model holds
        // either a non-blank number or nothing.
        val phone =
            if (resolverDto.phone.isNullOrBlank()) null
            else resolverDto.phone
        val isPicket = resolverDto.picket
        val isInMissionArea =  resolverDto.isInMissionArea

        // Groups and area groups keep only their id and label, each list in its original order.
        val groups = resolverDto.groups.map {
            InterventionAttendeeGroup(
                it.id,
                it.label
            )
        }

        val areaGroups = resolverDto.areaGroups.map {
            InterventionAttendeeGroup(
                it.id,
                it.label
            )
        }

        // The labelled return yields this element's Resolver from the map lambda, not from the
        // enclosing function.
        return@map Resolver(
            id,
            firstname,
            lastname,
            phone,
            isPicket,
            isInMissionArea,
            groups,
            areaGroups
        )
    }
}
