/*
 * Implements the detail use case as a thin pass-through to the injected repository; the LiveData
 * it returns is the repository's own instance, not a wrapper.
 */
package ch.callador.core.intervention.detail.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository

class InterventionDetailUseCaseImpl constructor(
    private val interventionDetailRepository: InterventionDetailRepository,
) : InterventionDetailUseCase {
    override fun interventionStateLiveData(): LiveData<StateData<InterventionDetail>> = interventionDetailRepository.interventionStateLiveData()

    /**
     * Returns Unit; the fetched detail, or its loading or error state, is read from
     * interventionStateLiveData.
     */
    override suspend fun fetchBy(id: Int) = interventionDetailRepository.fetchBy(id)

    override suspend fun changeUserStatus(interventionId: Int, nextUserStatusId: Int, gpsInfo: GpsInfo?) =
        interventionDetailRepository.changeUserStatus(interventionId, nextUserStatusId, gpsInfo)

}
