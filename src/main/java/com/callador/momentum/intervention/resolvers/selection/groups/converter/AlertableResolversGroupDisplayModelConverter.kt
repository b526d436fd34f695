/*
 * Builds one display row per distinct area group found across the resolvers, each showing how many
 * of that group's resolvers are selected and a matching tree state. Groups are gathered from every
 * resolver, deduplicated by equality, sorted by label, and the entry with id -1 is then put first.
 */
package com.callador.momentum.intervention.resolvers.selection.groups.converter

import ch.callador.core.generic.tree.TreeNodeState
import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup
import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel
import com.callador.momentum.intervention.resolvers.selection.model.SelectableResolver

fun List<SelectableResolver>.toInterventionCreationGroupsDisplayModel(): List<AlertableResolversGroupDisplayModel> {
    if (this.isEmpty()) {
        return emptyList()
    }
    val displayModelList = mutableListOf<AlertableResolversGroupDisplayModel>()
    val groups = mutableListOf<InterventionAttendeeGroup>()

    this.forEach {
        groups.addAll(it.areaGroups)
    }

    // display model creation
    groups.distinct().forEach {
        // A resolver listed in several groups is counted in each of them.
        val resolvers = this.filter { resolver -> resolver.areaGroups.contains(it) }
        displayModelList.add(
            AlertableResolversGroupDisplayModel(
                it.id,
                it.label,
                resolvers.counter(),
                resolvers.groupState()
            )
        )
    }

    // sort model
    if (displayModelList.size > 1) {
        displayModelList.sortBy { displayModel -> displayModel.name }
    }

    displayModelList.moveGroupAllAsFirstItem()

    return displayModelList
}

private fun MutableList<AlertableResolversGroupDisplayModel>.moveGroupAllAsFirstItem() {
    // Only the first entry with id -1 moves; the others keep their sorted order.
    val groupAll = this.firstOrNull { it.id == -1 }
    groupAll?.let { all ->
        this.removeAt((this.indexOf(all)))
        this.add(0, all)
    }
}

private fun List<SelectableResolver>.counter(): String {
    // For example, 2 selected out of 5 gives "(2/5)".
    return "(${this.countSelected()}/${this.size})"
}

private fun List<SelectableResolver>.countSelected(): Int {
    return this.count { it.selected }
}

private fun List<SelectableResolver>.groupState(): TreeNodeState {
    return this.countSelected().let {
        when {
            // Each group here has at least one resolver, so zero selected always means unselected,
            // never fully selected.
            it == 0 -> TreeNodeState.UNSELECTED
            it == this.size -> TreeNodeState.SELECTED
            else -> TreeNodeState.INDETERMINATE
        }
    }
}
