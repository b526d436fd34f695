/*
 * Contract for a filters screen: observe state through LiveData, reload with fetchAll, and change
 * selections with enable and disable.
 */
package ch.callador.core.filters.generic.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.filters.generic.model.FilterType
import ch.callador.core.generic.live_data.StateData

interface FiltersUseCase {
    fun filtersStateLiveData(): LiveData<StateData<List<FilterType>>>
    suspend fun fetchAll()
    fun enable(filterTypeId: String, filterId: String)
    fun disable(filterTypeId: String, filterId: String)
    fun hasActiveFilters(): Boolean
}
