/*
 * One selectable filter option, carrying its id, name and selected state.
 */
package ch.callador.core.filters.generic.model

data class Filter(
    val id: String,
    val name: String,
    val isActive: Boolean
)
