/*
 * Contract for refreshing configuration and reporting the outcome as a response value.
 */
package ch.callador.core.configuration.use_case.update

import ch.callador.core.configuration.enums.ConfigurationResponse

interface ConfigurationUpdateUseCase {
    suspend fun update(): ConfigurationResponse
}
