/*
 * Identifies an intervention area by numeric id, with an optional label.
 */
package ch.callador.core.intervention.detail.model

data class InterventionArea(val id: Int, val label: String?)
