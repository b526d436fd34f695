/*
 * Exposes the intervention list as LiveData plus one suspending fetch; unlike the repository,
 * callers cannot pass filters.
 */
package ch.callador.core.intervention.list.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.list.model.Intervention

interface InterventionsUseCase {
    fun interventionsStateLiveData(): LiveData<StateData<List<Intervention>>>
    suspend fun fetchAll()
}
