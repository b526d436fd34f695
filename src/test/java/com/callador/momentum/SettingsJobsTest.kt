/*
 * Checks the settings screens against the backend for a guest and for a logged-in user.
 * openSettings starts the app, logs in when asked and opens settings from the main screen. To
 * check a change, a test finishes the settings activity and opens it again from a new main screen,
 * so the value is read back rather than kept by the views. Started intents are taken from the
 * application shadow, and preferences such as notification tones are read through the service
 * locator.
 */
package com.callador.momentum

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.SeekBar
import backend.Backend
import ch.callador.core.settings.notification_tones.enums.NotificationToneType
import com.callador.momentum.UserSteps.row
import com.callador.momentum.UserSteps.tap
import com.callador.momentum.UserSteps.view
import com.callador.momentum.UserSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/**
 * Settings, opened from the toolbar's settings icon of the main screen, against the
 * backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class SettingsJobsTest {

    /**
     * AppHost.start comes before logIn, and both come before startApp.
     */
    private fun openSettings(logIn: Boolean): Activity {
        AppHost.start()
        if (logIn) UserSteps.logIn()
        return UserSteps.openSettings(UserSteps.startApp())
    }

    /**
     * nextStartedActivity gives null until an activity has been started and takes the intent off
     * the shadow's queue, so each started intent is read only once.
     */
    private fun nextStarted(): Intent = waitFor("an activity started") { shadowOf(AppHost.app).nextStartedActivity }

    @Test
    fun `settings show a guest the general entries and the app version, and open the terms in the browser and the credits`() {
        val settings = openSettings(logIn = false)
        view(settings, "You are not logged in")
        view(settings, "Version: 1.0")
        val texts = AppHost.texts(settings)
        assertTrue(texts.containsAll(listOf("Notifications", "Terms and conditions", "Privacy policy", "Credits")))
        // A guest sees neither the Picket entry nor Log out.
        assertFalse(texts.contains("Picket") || texts.contains("Log out"))

        tap(settings, "Terms and conditions")
        val browser = nextStarted()
        // The terms open in a browser through ACTION_VIEW with the URL from the app's string
        // resource.
        assertEquals(Intent.ACTION_VIEW to settings.getString(R.string.url_terms_and_conditions), browser.action to browser.dataString)

        tap(settings, "Credits")
        // The credits screen is detected by the settings list, with its terms entry, no longer
        // being shown.
        waitFor("credits") { AppHost.texts(settings).none { it == "Terms and conditions" } }
    }

    @Test
    fun `a logged user switches picket on in settings, settings show it on again, and the header opens the profile`() {
        var settings = openSettings(logIn = true)
        // A logged-in user's header shows the user's name, together with Log out and Continuous
        // geolocation.
        view(settings, "Meier")
        view(settings, "Log out")
        view(settings, "Continuous geolocation")
        val picket = row(settings, "Picket").findViewById<CompoundButton>(R.id.switchStatus)
        assertFalse(picket.isChecked)

        picket.performClick()
        // The switch change is given a second to be sent before settings is finished and reopened.
        AppHost.settle(settings, 1000)
        settings.finish()
        settings = UserSteps.openSettings(UserSteps.startApp())
        waitFor("picket on") { row(settings, "Picket").findViewById<CompoundButton>(R.id.switchStatus).isChecked }

        tap(settings, "Meier")
        waitFor("profile page") { settings.findViewById<WebView>(R.id.webView) }
    }

    @Test
    fun `notification settings open DND access, keep bypass mute and the alarm volume, and send a test push`() {
        var settings = openSettings(logIn = true)
        tap(settings, "Notifications")
        tap(settings, "Do not disturb access")
        assertEquals(Settings.ACTION_NOTIFICATION_POLICY_ACCESS_SETTINGS, nextStarted().action)

        settings.findViewById<CompoundButton>(R.id.switchMuteStatus).performClick()
        // The volume is set through progress without a touch, and the value is checked after
        // reopening.
        settings.findViewById<SeekBar>(R.id.seekBarVolume).progress = 3
        tap(settings, "Send a test notification")
        // Sending a test notification adds one record to the backend's "pushTests".
        waitFor("test push") { Backend.records("pushTests").size() == 1 }

        settings.finish()
        settings = UserSteps.openSettings(UserSteps.startApp())
        tap(settings, "Notifications")
        // The mute switch is awaited because the notification screen has to open first.
        assertTrue(waitFor("notifications") { settings.findViewById<CompoundButton>(R.id.switchMuteStatus) }.isChecked)
        assertEquals(3, settings.findViewById<SeekBar>(R.id.seekBarVolume).progress)
    }

    @Test
    fun `a tone is chosen for a notification type with a preview, and the notification settings show it`() {
        // Every media source the tone preview plays gets a media info, a duration of 500 ms with
        // no preparation delay, so playback can start under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { _: DataSource -> ShadowMediaPlayer.MediaInfo(500, 0) }
        val settings = openSettings(logIn = false)
        tap(settings, "Notifications")
        tap(settings, "New intervention")
        view(settings, "Default")
        tap(settings, "Chime")
        // Back returns to the notification settings, whose New intervention entry then shows
        // Chime.
        settings.onBackPressed()

        view(settings, "Chime")
        val tones = BootStrap.instance.serviceLocator.getSettingsNotificationsTonesUseCase(AppHost.app)
        assertEquals("chime", tones.getTone(NotificationToneType.INTERVENTION_CREATE))
        // The tone is saved only for the chosen type; the intervention update type keeps none.
        assertEquals(null, tones.getTone(NotificationToneType.INTERVENTION_UPDATE))
    }
}
