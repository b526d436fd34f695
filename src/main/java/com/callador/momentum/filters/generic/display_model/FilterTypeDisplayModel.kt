/*
 * Groups a filter type's id and name with its filters' display models.
 */
package com.callador.momentum.filters.generic.display_model

data class FilterTypeDisplayModel(
    val id: String,
    val name: String,
    val filters: List<FilterDisplayModel>
)
