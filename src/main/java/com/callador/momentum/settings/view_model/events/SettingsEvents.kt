/*
 * Two event values: continuous geolocation turned on, or turned off.
 */
package com.callador.momentum.settings.view_model.events

enum class SettingsEvents {
    CONTINUOUS_GEOLOCATION_ACTIVATED,
    CONTINUOUS_GEOLOCATION_DISABLED
}
