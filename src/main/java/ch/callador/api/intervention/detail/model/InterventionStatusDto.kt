/*
 * Holds a status's id, label and color; all three are required and non-null.
 */
package ch.callador.api.intervention.detail.model

data class InterventionStatusDto(
    val id: Int,
    val label: String,
    val color: String
)
