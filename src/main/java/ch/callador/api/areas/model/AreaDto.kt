/*
 * One node of the area tree, where areas holds child nodes or null.
 */
package ch.callador.api.areas.model

data class AreaDto(
    val id: Int,
    val name: String,
    val areas: List<AreaDto>?
)
