package com.callador.momentum.startup.configuration.view_model.enums

/**
 * The events related to the configuration.
 */
enum class ConfigurationEvents {
    /**
     * Fired after the configuration has been updated.
     */
    CONFIGURATION_UPDATED
}
