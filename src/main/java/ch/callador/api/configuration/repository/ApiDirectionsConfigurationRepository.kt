/*
 * Exposes the directions part of a shared configuration repository and forwards update to it. Each
 * getter reads the repository's current directions value at call time.
 */
package ch.callador.api.configuration.repository

import ch.callador.core.configuration.repository.ConfigurationRepository
import ch.callador.core.configuration.repository.DirectionsConfigurationRepository

class ApiDirectionsConfigurationRepository private constructor(
    private val configurationRepository: ConfigurationRepository
) : DirectionsConfigurationRepository {

    override suspend fun update() = configurationRepository.update()

    /**
     * Returns null until the underlying repository has a directions configuration from the cache
     * or from a successful update.
     */
    override fun getGoogleDirectionsApiKey(): String? =
        configurationRepository.directionsConfiguration?.apiKey

    override fun getDistanceRadiusByFoot(): Int? =
        configurationRepository.directionsConfiguration?.distanceRadiusByFoot

    companion object {
        /**
         * Builds a new wrapper on every call, and all state lives in the repository passed in.
         */
        fun instance(configurationRepository: ConfigurationRepository): DirectionsConfigurationRepository =
            ApiDirectionsConfigurationRepository(configurationRepository)
    }
}
