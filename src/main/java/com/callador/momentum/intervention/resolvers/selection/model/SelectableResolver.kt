/*
 * One resolver in the selection state; selected follows the current selection, and areaGroups may
 * begin with the -1 group.
 */
package com.callador.momentum.intervention.resolvers.selection.model

import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup

data class SelectableResolver(
    val id: Int,
    val firstName: String,
    val lastName: String,
    val selected: Boolean,
    val phone: String?,
    val picket: Boolean,
    val groups: List<InterventionAttendeeGroup>,
    val areaGroups: List<InterventionAttendeeGroup>
)
