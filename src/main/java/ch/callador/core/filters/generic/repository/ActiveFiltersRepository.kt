/*
 * Stores which filters are active, each keyed by a filter type id and a filter id.
 */
package ch.callador.core.filters.generic.repository

import ch.callador.core.filters.generic.model.ActiveFilter

interface ActiveFiltersRepository {

    fun getAll(): List<ActiveFilter>

    fun add(filterTypeId: String, filterId: String)

    fun remove(filterTypeId: String, filterId: String)

    fun hasActiveFilters(): Boolean
}
