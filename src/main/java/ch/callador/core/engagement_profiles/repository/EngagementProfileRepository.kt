/*
 * Contract for a live profile list wrapped in load state, plus suspending fetch and per-profile
 * enable or disable.
 */
package ch.callador.core.engagement_profiles.repository

import androidx.lifecycle.LiveData
import ch.callador.core.engagement_profiles.model.EngagementProfile
import ch.callador.core.generic.live_data.StateData

interface EngagementProfileRepository {

    fun engagementProfilesStateLiveData(): LiveData<StateData<List<EngagementProfile>>>

    suspend fun fetchEngagementProfiles()

    suspend fun enable(engagementProfile: EngagementProfile)

    suspend fun disable(engagementProfile: EngagementProfile)
}
