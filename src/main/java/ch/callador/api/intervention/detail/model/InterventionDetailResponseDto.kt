/*
 * Wraps one non-null InterventionDetailDto as the only field of the response.
 */
package ch.callador.api.intervention.detail.model

data class InterventionDetailResponseDto(
    val intervention: InterventionDetailDto
)
