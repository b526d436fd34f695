/*
 * Serializes ConfigurationResponseDto to JSON and parses it back, creating a new Gson instance for
 * each call.
 */
package ch.callador.api.configuration.cache.converter

import ch.callador.api.configuration.model.ConfigurationResponseDto

import com.google.gson.Gson

fun ConfigurationResponseDto.toJsonString(): String = Gson().toJson(this)

fun String.toConfigurationResponseDto(): ConfigurationResponseDto = Gson().fromJson(
    this,
    ConfigurationResponseDto::class.java
)
