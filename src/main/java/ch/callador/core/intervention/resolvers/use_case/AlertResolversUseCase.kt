package ch.callador.core.intervention.resolvers.use_case

/**
 * Returns nothing, so callers cannot tell whether the alert succeeded.
 */
interface AlertResolversUseCase {
    suspend fun alert(interventionId: Int, resolversIds: List<Int>)
}
