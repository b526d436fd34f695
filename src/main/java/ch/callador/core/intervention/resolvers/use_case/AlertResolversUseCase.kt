package ch.callador.core.intervention.resolvers.use_case

/**
 * Throws when the alert did not succeed.
 */
interface AlertResolversUseCase {
    suspend fun alert(interventionId: Int, resolversIds: List<Int>)
}
