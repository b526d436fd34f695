/*
 * Immutable record of one resolver: name, optional phone, two flags and two group lists; as a data
 * class, equality compares every field, lists included.
 */
package ch.callador.core.intervention.resolvers.model

import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup

data class Resolver(val id: Int,
                    val firstName : String,
                    val lastName : String,
                    val phone: String?,
                    val picket: Boolean,
                    val isInMissionArea: Boolean,
                    val groups: List<InterventionAttendeeGroup>,
                    val areaGroups: List<InterventionAttendeeGroup>) {
}
