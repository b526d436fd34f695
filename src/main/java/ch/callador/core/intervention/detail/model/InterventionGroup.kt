/*
 * Identifies one intervention group by id, with an optional label.
 */
package ch.callador.core.intervention.detail.model

data class InterventionGroup(val id: Int, val label: String?)
