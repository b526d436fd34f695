/*
 * Creates an intervention by handing the caller's arguments unchanged to the detail repository. It
 * adds the device location, read from the GPS service.
 */
package ch.callador.core.intervention.creation.use_case

import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository

class CreateInterventionUseCaseImpl(
    private val interventionDetailRepository: InterventionDetailRepository,
    private val gpsService: GpsService
) : CreateInterventionUseCase {

    override suspend fun createIntervention(
        interventionId: Int,
        nextUserStatusId: Int,
        notes: String?,
        toAlertResolversIds: List<Int>?,
    ) {
        // The location is fetched inside this suspend call, so it reflects the position at the
        // time of creation.
        interventionDetailRepository.createIntervention(
            interventionId,
            nextUserStatusId,
            notes,
            toAlertResolversIds,
            gpsService.getLocationAsGpsInfo()
        )
    }

}
