/*
 * Data class holding one additional-information entry as a key and value pair.
 */
package ch.callador.core.intervention.detail.model

data class InterventionAdditionalInfo(
    val key: String,
    val value: String
)
