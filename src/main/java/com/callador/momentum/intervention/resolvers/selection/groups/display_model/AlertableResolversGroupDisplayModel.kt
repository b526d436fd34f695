package com.callador.momentum.intervention.resolvers.selection.groups.display_model

import ch.callador.core.generic.tree.TreeNodeState

/**
 * Display model of [SelectableResolver] groups
 *
 * @property id the group id
 * @property name the group name
 * @property counter formatted text showing resolvers selected "(x/y)"
 * @property state global group [TreeNodeState]
 *
 * @see toInterventionCreationGroupsDisplayModel
 */
data class AlertableResolversGroupDisplayModel(
    val id: Int,
    val name: String,
    val counter: String,
    val state: TreeNodeState
)
