package ch.callador.core.configuration.use_case.areas

import androidx.lifecycle.LiveData
import ch.callador.core.configuration.repository.EngagementConfigurationRepository

// Sample use case to get the value from the engagement configuration
class ConfigurationAreasUseCaseImpl(
    private val configurationRepository: EngagementConfigurationRepository
) : ConfigurationAreasUseCase {

    /**
     * Returns a [LiveData] notifying whether we should show the areas in groups or not
     */
    override fun showInGroupsLiveData(): LiveData<Boolean> = configurationRepository.showInGroupsLiveData()

    /**
     * Returns a [LiveData] notifying whether we should show the areas in engagement or not
     */
    override fun showInEngagementLiveData(): LiveData<Boolean> = configurationRepository.showInEngagementLiveData()
}
