/*
 * Fetches the configuration from the API and saves it to a cache. It exposes the engagement part
 * as LiveData and the directions part as a plain nullable property. Construction replays any
 * cached copy through the same posting path that update uses, so both are seeded at startup.
 */
package ch.callador.api.configuration.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiConfiguration
import ch.callador.api.api.client.ApiClient
import ch.callador.api.configuration.cache.ConfigurationCache
import ch.callador.api.configuration.converter.toEngagementConfiguration
import ch.callador.api.configuration.converter.toDirectionsConfiguration
import ch.callador.api.configuration.model.ConfigurationResponseDto
import ch.callador.core.configuration.model.DirectionsConfiguration
import ch.callador.core.configuration.model.EngagementConfiguration
import ch.callador.core.configuration.repository.ConfigurationRepository

class ApiConfigurationRepository private constructor(
    private val apiClient: ApiClient,
    private val cache: ConfigurationCache
) : ConfigurationRepository {

    private var lastDirectionsConfiguration: DirectionsConfiguration? = null
    private val _engagementConfigurationLiveData = MutableLiveData<EngagementConfiguration>()

    // Must run after the fields above are initialized
    init {
        // With nothing cached, the LiveData has no value and directionsConfiguration stays null
        // until update succeeds.
        cache.load()?.let(this::postConfiguration)
    }

    override fun engagementConfigurationLiveData(): LiveData<EngagementConfiguration> =
        _engagementConfigurationLiveData

    override val directionsConfiguration: DirectionsConfiguration?
        get() = lastDirectionsConfiguration

    override suspend fun update() {
        val response =
            apiClient.retrofit.create(ApiConfiguration::class.java)
                .getConfiguration()
        // A non-success status stops here before anything is cached or posted, and the exception
        // carries the response message.
        if (!response.isSuccessful) throw Exception(response.message())

        // apply returns the body unchanged, so it is saved first and then posted. A null body
        // falls through to the elvis and throws.
        response.body()
            ?.apply(this::save)
            ?.apply(this::postConfiguration)
            ?: throw Exception(response.message())
    }

    private fun save(configuration: ConfigurationResponseDto) = cache.save(configuration)

    private fun postConfiguration(configuration: ConfigurationResponseDto) {
        // postValue delivers on the main thread later, so observers may see only the last of
        // several rapid updates.
        _engagementConfigurationLiveData.postValue(
            configuration.engagementManagement
                .toEngagementConfiguration()
        )
        // This is assigned immediately, unlike the posted LiveData value, so readers can see new
        // directions before observers see new engagement settings.
        lastDirectionsConfiguration = configuration.googleDirections.toDirectionsConfiguration()
    }

    companion object {
        private var instance: ApiConfigurationRepository? = null

        /**
         * The first call's arguments win. Later calls return the stored instance and ignore the
         * arguments passed to them.
         */
        fun instance(apiClient: ApiClient, configurationCache: ConfigurationCache) =
            instance ?: ApiConfigurationRepository(apiClient, configurationCache).also {
                instance = it
            }
    }
}
