/*
 * Top-level response envelope holding the intervention payload, a success flag and a time string.
 */
package ch.callador.api.intervention.list.model

data class InterventionResponseDto(
    val data: InterventionsDto,
    val success: Boolean,
    val time: String
)
