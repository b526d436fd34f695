/*
 * Maps each SelectableResolver to a display model in the same order, joining first and last name
 * with one space and group labels with a comma.
 */
package com.callador.momentum.intervention.resolvers.selection.list.converter

import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel
import com.callador.momentum.intervention.resolvers.selection.model.SelectableResolver

/**
 * Converts SelectableResolver list to AlertableResolverDisplayModel list
 */
internal fun List<SelectableResolver>.toInterventionCreationResolverDisplayModel():
        List<AlertableResolverDisplayModel> = map {
    // Example: labels Red and Blue give groups "Red, Blue"; no groups give an empty string.
    AlertableResolverDisplayModel(
        id = it.id,
        name = it.firstName + " " + it.lastName,
        groups = it.groups.map { group -> group.label }.joinToString(", "),
        selected = it.selected,
        phone = it.phone,
        isPicket = it.picket
    )
}
