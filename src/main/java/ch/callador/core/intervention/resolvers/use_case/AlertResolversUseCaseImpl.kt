package ch.callador.core.intervention.resolvers.use_case

import ch.callador.core.intervention.resolvers.repository.ResolversRepository

class AlertResolversUseCaseImpl(private val resolversRepository: ResolversRepository) : AlertResolversUseCase {
    /**
     * A false result from alertResolvers is thrown, so the caller's error handler reports it.
     */
    override suspend fun alert(interventionId: Int, resolversIds: List<Int>) {
        check(resolversRepository.alertResolvers(interventionId, resolversIds)) { "The resolvers were not alerted" }
    }
}
