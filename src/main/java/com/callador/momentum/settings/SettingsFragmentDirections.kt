/*
 * Offers one factory per navigation action leaving the settings screen: profile, credits,
 * notification settings and login. Each returns an ActionOnlyNavDirections holding only the action
 * id and no arguments. The private constructor leaves the companion as the only entry point.
 */
package com.callador.momentum.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToNavigationProfile(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_profile)

        fun actionSettingsFragmentToNavigationCredits(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_credits)

        fun actionSettingsFragmentToNavigationSettingsNotifications(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_settings_notifications)

        fun actionSettingsFragmentToNavigationLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_settingsFragment_to_navigation_login)
    }
}
