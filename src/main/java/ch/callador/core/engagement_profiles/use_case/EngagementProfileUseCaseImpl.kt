/*
 * Passes each call straight to the injected repository with no added logic. The live data it hands
 * out is the repository's own object, so state, errors and threading all come from there.
 */
package ch.callador.core.engagement_profiles.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_profiles.model.EngagementProfile
import ch.callador.core.engagement_profiles.repository.EngagementProfileRepository
import ch.callador.core.generic.live_data.StateData

class EngagementProfileUseCaseImpl(
    private val engagementProfileRepository: EngagementProfileRepository
) : EngagementProfileUseCase {

    override fun engagementProfilesStateLiveData(): LiveData<StateData<List<EngagementProfile>>> =
        engagementProfileRepository.engagementProfilesStateLiveData()

    /**
     * Suspends until the repository's fetch returns; results reach callers only through the live
     * data.
     */
    override suspend fun fetchEngagementProfiles() {
        engagementProfileRepository.fetchEngagementProfiles()
    }

    override suspend fun enable(engagementProfile: EngagementProfile) {
        engagementProfileRepository.enable(engagementProfile)
    }

    override suspend fun disable(engagementProfile: EngagementProfile) {
        engagementProfileRepository.disable(engagementProfile)
    }
}
