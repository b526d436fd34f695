/*
 * One group attached to an intervention; its label is joined into display text.
 */
package ch.callador.core.intervention.list.model

data class InterventionGroup(val id: Int, val label: String)
