/*
 * Holds a group's integer id and label, and data-class equality compares both fields.
 */
package ch.callador.api.intervention.detail.model

data class InterventionGroupDto(
    val id: Int,
    val label: String
)
