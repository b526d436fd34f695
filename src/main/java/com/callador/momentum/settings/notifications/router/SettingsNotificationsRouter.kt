/*
 * Moves from the notifications settings screen to the tone picker, passing the title and tone type
 * under the argument keys that the tones screen reads back.
 */
package com.callador.momentum.settings.notifications.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import ch.callador.core.settings.notification_tones.enums.NotificationToneType

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter

class SettingsNotificationsRouter(private val navController: NavController) : BaseRouter() {

    /**
     * The tones screen shows the title in its toolbar and stores the choice for the tone type.
     */
    fun navigateToTones(title: String, type: NotificationToneType) {
        // The enum type goes in as a Serializable, and the tones fragment reads it back with
        // getSerializableFromArguments.
        val args = bundleOf(
            ArgumentsKeys.NOTIFICATION_TONE_TITLE.key to title,
            ArgumentsKeys.NOTIFICATION_TONE_TYPE.key to type
        )
        navController.navigate(
            R.id.action_settingsNotificationsFragment_to_settingsNotificationsTonesFragment,
            bundleWithBackEnabledAnd(args)
        )
    }
}
