/*
 * Read side for one intervention's resolvers: a LiveData to observe and a suspending fetch keyed
 * by intervention id.
 */
package ch.callador.core.intervention.resolvers.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.resolvers.model.Resolver

interface GetAlertableResolversUseCase {
    fun resolvers(): LiveData<StateData<List<Resolver>>>
    suspend fun fetchBy(interventionId: Int)
}
