/*
 * One group attached to an intervention, made up of a numeric id and a label.
 */
package ch.callador.api.intervention.list.model

data class InterventionGroupDto(val id: Int, val label: String)
