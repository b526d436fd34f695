package com.callador.momentum.settings

/**
 * One entry per row of the settings list; the adapter maps taps and switches on each to the
 * callback.
 */
enum class SettingTypeEnum {
    /**
     * Row order on screen is set by SettingsAdapter, not by this order.
     */
    PICKET,
    CONTINUOUS_GEOLOCATION,
    NOTIFICATIONS,
    TERMS,
    PRIVACY,
    CREDITS,
    LOGOUT
}
