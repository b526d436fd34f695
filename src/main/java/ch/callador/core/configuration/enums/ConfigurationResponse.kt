package ch.callador.core.configuration.enums

/**
 * The different response when updating the configuration
 */
enum class ConfigurationResponse {
    /**
     * Outcome of a configuration update, distinguishing network failures from other errors.
     */
    SUCCESS,
    GENERIC_ERROR,
    NETWORK_ERROR
}
