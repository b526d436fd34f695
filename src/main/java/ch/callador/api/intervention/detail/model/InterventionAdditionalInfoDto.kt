/*
 * Data class holding one additional-information entry as a key and value pair.
 */
package ch.callador.api.intervention.detail.model

data class InterventionAdditionalInfoDto(
    val key: String,
    val value: String
)
