/*
 * Chooses between the repository's unfiltered and filtered fetch from the stored active filters,
 * and returns the repository's own LiveData object, so callers observe the same stream the
 * repository exposes.
 */
package ch.callador.core.intervention.list.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.repository.InterventionsRepository

class InterventionsUseCaseImpl(private val interventionsRepository: InterventionsRepository,
                               private val activeFiltersRepository: ActiveFiltersRepository):
    InterventionsUseCase {

    override fun interventionsStateLiveData(): LiveData<StateData<List<Intervention>>> = interventionsRepository.interventionsStateLiveData()

    override suspend fun fetchAll() {
        val activeFilters = activeFiltersRepository.getAll()
        // An empty list goes to fetchAll instead of fetchFiltered with nothing; for example, zero
        // stored filters calls fetchAll, two call fetchFiltered with both.
        if (activeFilters.isEmpty()) {
            interventionsRepository.fetchAll()
            return
        }

        interventionsRepository.fetchFiltered(activeFilters)
    }

}
