/*
 * Holds an area's numeric id and a label that may be null.
 */
package ch.callador.api.intervention.detail.model

data class InterventionAreaDto(
    val id: Int,
    val label: String?
)
