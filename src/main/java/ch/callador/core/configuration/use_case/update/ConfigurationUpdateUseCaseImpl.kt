/*
 * Runs the repository's configuration update and turns its outcome into a response value, so
 * callers get an enum instead of an exception; a normal return from the repository means SUCCESS.
 */
package ch.callador.core.configuration.use_case.update

import ch.callador.core.configuration.enums.ConfigurationResponse
import ch.callador.core.configuration.repository.ConfigurationRepository
import timber.log.Timber
import java.net.UnknownHostException

class ConfigurationUpdateUseCaseImpl(
    private val configurationRepository: ConfigurationRepository
) : ConfigurationUpdateUseCase {

    override suspend fun update() = try {
        configurationRepository.update()

        ConfigurationResponse.SUCCESS
    } catch (e: Exception) {
        // A failed host lookup maps to NETWORK_ERROR without logging, and any other exception is
        // logged before mapping to GENERIC_ERROR.
        if (e is UnknownHostException) {
            ConfigurationResponse.NETWORK_ERROR
        } else {
            Timber.e(e)
            ConfigurationResponse.GENERIC_ERROR
        }
    }
}
