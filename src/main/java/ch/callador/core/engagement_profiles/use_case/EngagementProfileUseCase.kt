/*
 * Contract the view model reaches for profiles: a live state list plus suspending fetch, enable
 * and disable, mirroring the repository one for one.
 */
package ch.callador.core.engagement_profiles.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_profiles.model.EngagementProfile
import ch.callador.core.generic.live_data.StateData

interface EngagementProfileUseCase {
    fun engagementProfilesStateLiveData(): LiveData<StateData<List<EngagementProfile>>>

    suspend fun fetchEngagementProfiles()

    suspend fun enable(engagementProfile: EngagementProfile)

    suspend fun disable(engagementProfile: EngagementProfile)
}
