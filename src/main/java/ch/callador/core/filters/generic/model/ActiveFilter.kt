/*
 * Pairs a filter type id with a filter id to mark one selected filter.
 */
package ch.callador.core.filters.generic.model

data class ActiveFilter(
    val filterTypeId: String,
    val filterId: String
)
