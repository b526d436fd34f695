package com.callador.momentum.intervention.resolvers.selection.list.display_model

/**
 * All the alertable resolver required fields to be displayed in creation edition screen
 */
data class AlertableResolverDisplayModel(
    val id: Int,
    val name: String,
    val groups: String,
    val selected: Boolean,
    val phone: String?,
    val isPicket: Boolean
)
