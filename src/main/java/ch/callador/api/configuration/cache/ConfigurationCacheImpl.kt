/*
 * Persists a single ConfigurationResponseDto in private SharedPreferences as a JSON string under
 * one fixed key and reads it back. save serializes the DTO with toJsonString and writes through
 * edit, which runs the block on a fresh editor and then calls apply() to write asynchronously.
 * Each save overwrites the previous entry, and load returns null when nothing is stored.
 */
package ch.callador.api.configuration.cache

import android.content.Context
import android.content.SharedPreferences

import ch.callador.api.configuration.cache.converter.toConfigurationResponseDto
import ch.callador.api.configuration.cache.converter.toJsonString
import ch.callador.api.configuration.model.ConfigurationResponseDto

class ConfigurationCacheImpl(context: Context): ConfigurationCache {
    companion object {
        private const val SHARED_PREFERENCES_NAME = "configuration_cache_shared_preferences"
        private const val CACHE = "cache"
    }

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE)

    override fun save(configurationResponseDto: ConfigurationResponseDto) = edit {
        putString(CACHE, configurationResponseDto.toJsonString())
    }

    override fun load(): ConfigurationResponseDto? = sharedPreferences.getString(CACHE, null)?.toConfigurationResponseDto()

    private fun edit(block: SharedPreferences.Editor.() -> Unit) = getEditor().apply(block).apply()

    private fun getEditor(): SharedPreferences.Editor = sharedPreferences.edit()
}
