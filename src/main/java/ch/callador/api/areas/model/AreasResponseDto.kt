/*
 * Top-level response body that wraps the root list of area nodes.
 */
package ch.callador.api.areas.model

internal data class AreasResponseDto(
    val areas: List<AreaDto>
)
