/*
 * Loads resolvers per intervention into a LiveData and sends alerts by id, reporting success as a
 * Boolean that AlertResolversUseCaseImpl turns into an exception when false.
 */
package ch.callador.core.intervention.resolvers.repository

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.resolvers.model.Resolver

interface ResolversRepository {
    fun resolversStateLiveData(): LiveData<StateData<List<Resolver>>>
    suspend fun fetchResolversBy(interventionId: Int)
    suspend fun alertResolvers(interventionId: Int, resolversIds: List<Int>): Boolean
}
