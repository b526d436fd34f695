/*
 * Declares where intervention lists come from: one suspending fetch without filters, one with
 * active filters, and a LiveData of state-wrapped lists.
 */
package ch.callador.core.intervention.list.repository

import androidx.lifecycle.LiveData
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.list.model.Intervention

interface InterventionsRepository {
    suspend fun fetchAll()
    suspend fun fetchFiltered(activeFilters: List<ActiveFilter>)
    fun interventionsStateLiveData(): LiveData<StateData<List<Intervention>>>
}
