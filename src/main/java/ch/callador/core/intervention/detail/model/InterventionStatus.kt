/*
 * Status id with a required label and a color kept as a string.
 */
package ch.callador.core.intervention.detail.model

data class InterventionStatus(val id: Int, val label: String, val color: String)
