/*
 * Supplies the navigation action from the notifications settings screen to the tones screen; the
 * private constructor leaves only the companion factory for use.
 */
package com.callador.momentum.settings.notifications

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class SettingsNotificationsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsNotificationsFragmentToSettingsNotificationsTonesFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_settingsNotificationsFragment_to_settingsNotificationsTonesFragment)
    }
}
