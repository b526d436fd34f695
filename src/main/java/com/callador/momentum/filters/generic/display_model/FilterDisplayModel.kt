/*
 * Immutable display value holding one filter's id, name and active flag.
 */
package com.callador.momentum.filters.generic.display_model

data class FilterDisplayModel(
    val id: String,
    val name: String,
    val isActive: Boolean
)
