/*
 * Delegates both calls unchanged to ResolversRepository; the private constructor means instances
 * come only from the companion's instance factory, which hands back the interface type.
 */
package ch.callador.core.intervention.resolvers.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.resolvers.model.Resolver
import ch.callador.core.intervention.resolvers.repository.ResolversRepository

class GetAlertableResolversUseCaseImpl private constructor(private val resolversRepository: ResolversRepository): GetAlertableResolversUseCase {

    override fun resolvers(): LiveData<StateData<List<Resolver>>> =
        resolversRepository.resolversStateLiveData()

    /**
     * Passes the id through as given; this class applies no selection of its own to the fetched
     * resolvers.
     */
    override suspend fun fetchBy(interventionId: Int) {
        resolversRepository.fetchResolversBy(interventionId)
    }

    companion object {
        fun instance(resolversRepository: ResolversRepository): GetAlertableResolversUseCase =
            GetAlertableResolversUseCaseImpl(resolversRepository)
    }
}
