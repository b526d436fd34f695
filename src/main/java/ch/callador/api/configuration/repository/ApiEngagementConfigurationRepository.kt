/*
 * Derives three Boolean LiveData streams, one per flag, from the shared repository's engagement
 * configuration and forwards update to it. Each stream re-emits whenever the source posts a new
 * configuration.
 */
package ch.callador.api.configuration.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import ch.callador.core.configuration.repository.ConfigurationRepository
import ch.callador.core.configuration.repository.EngagementConfigurationRepository

class ApiEngagementConfigurationRepository private constructor(
    private val configurationRepository: ConfigurationRepository
) : EngagementConfigurationRepository {

    override suspend fun update() = configurationRepository.update()

    /**
     * Each call creates a new mapped LiveData. The lambda runs only while the result is observed,
     * and nothing is emitted until the source holds a value.
     */
    override fun showEngagementManagementContinuousGeolocationInSettingsLiveData(): LiveData<Boolean> = Transformations.map(
        configurationRepository.engagementConfigurationLiveData()
    ) {
        it.continuousGeolocation.showInSettings
    }

    override fun showInGroupsLiveData(): LiveData<Boolean> = Transformations.map(
        configurationRepository.engagementConfigurationLiveData()
    ) {
        // For example, a posted configuration with areas.showInGroups set to true reaches this
        // stream's observers as true.
        it.areas.showInGroups
    }

    override fun showInEngagementLiveData(): LiveData<Boolean> = Transformations.map(
        configurationRepository.engagementConfigurationLiveData()
    ) {
        it.areas.showInEngagement
    }

    companion object {
        /**
         * No instance is kept here, so each call returns a fresh wrapper over the given
         * repository.
         */
        fun instance(configurationRepository: ConfigurationRepository): EngagementConfigurationRepository =
            ApiEngagementConfigurationRepository(configurationRepository)
    }
}
