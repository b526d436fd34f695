package ch.callador.core.intervention.resolvers.use_case

import ch.callador.core.intervention.resolvers.repository.ResolversRepository

class AlertResolversUseCaseImpl(private val resolversRepository: ResolversRepository) : AlertResolversUseCase {
    /**
     * The Boolean result from alertResolvers is dropped here; failures are not surfaced to the
     * caller.
     */
    override suspend fun alert(interventionId: Int, resolversIds: List<Int>) {
        resolversRepository.alertResolvers(interventionId, resolversIds)
    }
}
