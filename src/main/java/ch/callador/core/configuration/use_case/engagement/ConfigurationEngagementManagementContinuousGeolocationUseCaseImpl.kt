package ch.callador.core.configuration.use_case.engagement

import androidx.lifecycle.LiveData
import ch.callador.core.configuration.repository.EngagementConfigurationRepository

// Sample use case to get the value from the engagement configuration
class ConfigurationEngagementManagementContinuousGeolocationUseCaseImpl(
    private val configurationRepository: EngagementConfigurationRepository
) : ConfigurationEngagementManagementContinuousGeolocationUseCase {

    /**
     * Returns a [LiveData] notifying whether we should show the iemm parameter in settings or not
     */
    override fun showEngagementManagementContinuousGeolocationInSettingsLiveData(): LiveData<Boolean> =
        configurationRepository.showEngagementManagementContinuousGeolocationInSettingsLiveData()
}
