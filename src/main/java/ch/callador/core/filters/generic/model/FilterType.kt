/*
 * Groups the filters that belong to one filter type under its id and name.
 */
package ch.callador.core.filters.generic.model

data class FilterType(
    val id: String,
    val name: String,
    val filters: List<Filter>,
)
