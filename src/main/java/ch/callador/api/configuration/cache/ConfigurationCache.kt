/*
 * Contract for saving one ConfigurationResponseDto and loading it back, with a nullable load.
 */
package ch.callador.api.configuration.cache

import ch.callador.api.configuration.model.ConfigurationResponseDto

interface ConfigurationCache {
    fun save(configurationResponseDto: ConfigurationResponseDto)
    fun load(): ConfigurationResponseDto?
}
