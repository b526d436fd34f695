/*
 * Declares the contract for creating an intervention from a next user status, optional notes and
 * optional resolver ids to alert.
 */
package ch.callador.core.intervention.creation.use_case

interface CreateInterventionUseCase {

    suspend fun createIntervention(
        interventionId: Int,
        nextUserStatusId: Int,
        notes: String?,
        toAlertResolversIds: List<Int>?,
    )

}
