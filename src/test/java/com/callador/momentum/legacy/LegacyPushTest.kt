/*
 * Hands pushes to the app's own FirebaseService and checks what comes out: the posted
 * notification, its channel, where a tap leads, local broadcasts, the Do Not Disturb filter and
 * what the server recorded. push builds each message with the data keys the service reads. It
 * gives the text "Message <code>", so shown can find each notification again by that text. The
 * tests read the results through the shadowed NotificationManager and the intent saved in each
 * content pending intent. Work the app sends to the server in the background is polled from
 * Backend through after; tests that need a session start with LegacyHost.main, the others only
 * with AppHost.start.
 */
package com.callador.momentum.legacy

import android.app.Notification
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import backend.Backend
import com.callador.momentum.AppHost
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.intervention.detail.InterventionDetailActivity
import com.callador.momentum.legacy.LegacyHost.main
import com.callador.momentum.legacy.LegacyHost.screen
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.frag.home.HomeFragInfoDocuments
import com.callador.momentum.legacy.frag.home.HomeFragInfoNews
import com.callador.momentum.legacy.push.FirebaseService
import com.callador.dostools.utils.DosUtils
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Push notifications. Firebase Cloud Messaging can't be had: the host hands the app's own
 * FirebaseService the message as FCM would, with the data keys the service reads.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyPushTest {

    private val app = AppHost.app
    /**
     * A getter, so each read shadows the NotificationManager the app hands out at that moment.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /**
     * The notificationId is "n-<code>", which the receipt test reads back, and critical is sent as
     * the text true or false; a null topicId leaves the key out of the message instead of sending
     * an empty value.
     */
    private fun push(code: String, topicId: String? = null, sound: String = "", critical: Boolean = false) {
        val message = RemoteMessage.Builder("app@fcm").addData("notificationId", "n-$code").addData("message", "Message $code")
            .addData("code", code).addData("sound", sound).addData("critical", critical.toString())
        topicId?.let { message.addData("topicId", it) }
        // Each push goes to a newly built and created service instance.
        Robolectric.buildService(FirebaseService::class.java).create().get().onMessageReceived(message.build())
    }

    /**
     * single fails the test when no posted notification, or more than one, carries exactly this
     * text.
     */
    private fun shown(text: String): Notification = notifications.allNotifications.single { it.extras.getString(Notification.EXTRA_TEXT) == text }

    private fun channel(notification: Notification) = app.getSystemService(NotificationManager::class.java).getNotificationChannel(notification.channelId)

    /**
     * Robolectric keeps the intent a pending intent was made from; that is the intent a tap would
     * send.
     */
    private fun tapped(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    /** What the server recorded of a kind once more than [count] arrived (the app sends in the background). */
    private fun after(kind: String, count: Int) =
        generateSequence { AppHost.settle(millis = 250); Backend.records(kind) }.take(40).first { it.size() > count }

    @Test
    fun anEmergencyPushIsShownWithItsToneAndStartsASearch() {
        AppHost.start()
        // Counts local broadcasts with the emergency action; the main looper must run before the
        // count is read, because LocalBroadcastManager delivers on it.
        var searches = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { searches++ }
        }, IntentFilter(FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX))

        // Code 1 with a topic is an emergency push; its sound file siren.wav is expected to map to
        // the raw resource named siren.
        push("1", topicId = "5001", sound = "siren.wav")
        shadowOf(Looper.getMainLooper()).idle()

        val notification = shown("Message 1")
        assertEquals(app.getString(R.string.PUSH_TITLE), notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Emergencies", channel(notification).name)
        // getIdentifier looks the raw resource up by name; the channel's sound must be the
        // android.resource URI built from that id.
        val siren = app.resources.getIdentifier("siren", "raw", app.packageName)
        assertEquals(Uri.parse("android.resource://com.callador.momentum/$siren"), channel(notification).sound)
        assertEquals(1, searches)

        // A tone chosen in the settings wins over the push's; no sound at all is the default one.
        BootStrap.instance.serviceLocator.getSettingsNotificationsTonesRepository(app).setInterventionUpdateTone("bell")
        push("2", topicId = "5001", sound = "siren.wav")
        val bell = app.resources.getIdentifier("bell", "raw", app.packageName)
        assertEquals(Uri.parse("android.resource://com.callador.momentum/$bell"), channel(shown("Message 2")).sound)
        // Code 4 goes to the News channel (see the next test), so the default sound is checked on
        // a channel other than Emergencies.
        push("4")
        assertEquals(Settings.System.DEFAULT_NOTIFICATION_URI, channel(shown("Message 4")).sound)
    }

    @Test
    fun theCodeChoosesChannelAndWhereATapLeads() {
        AppHost.start()
        // All taps into the main screen share one pending intent: each is checked before the next push.
        for ((code, channel) in listOf("1" to "Emergencies", "2" to "Emergencies", "3" to "Emergencies", "4" to "News", "7" to "General", "0" to "General")) {
            // The codes are compared as strings, which works because each has one character: "1"
            // to "3" get the topic, and "0", though below "3", is left out explicitly.
            push(code, topicId = "5001".takeIf { code <= "3" && code != "0" })
            val notification = shown("Message $code")
            assertEquals(channel, channel(notification).name)
            val tap = tapped(notification)
            if (channel == "Emergencies") {
                assertEquals(InterventionDetailActivity::class.java.name, tap.component!!.className)
                // The topic comes as text in the push data but must arrive as an int extra; a
                // missing extra reads as 0 and fails against 5001.
                assertEquals(5001, tap.getIntExtra(ArgumentsKeys.NOTIFICATION_TOPIC_ID.key, 0))
            } else {
                assertEquals(MainActivity::class.java.name, tap.component!!.className)
                // Taps into the main screen carry the push's code as the string extra code, which
                // the main screen uses to pick a page.
                assertEquals(code, tap.getStringExtra("code"))
            }
        }
        // An emergency without a topic opens the main screen.
        push("3")
        assertEquals(MainActivity::class.java.name, tapped(shown("Message 3")).component!!.className)
    }

    @Test
    fun tappingANewsOrDocumentsPushOpensThePage() {
        // Logs in and opens the main screen; each round replaces task with the activity the tap
        // starts.
        var task: MainActivity = main()
        for ((code, page) in listOf("4" to HomeFragInfoNews::class, "7" to HomeFragInfoDocuments::class)) {
            push(code)
            task.finish() // the tap's intent clears the task
            // Launching the saved tap intent must land on News for code 4 and on Documents for
            // code 7 once settled.
            task = AppHost.launch(tapped(shown("Message $code"))) as MainActivity
            AppHost.settle(task, 1500)
            assertEquals(page, screen(task)::class)
        }
    }

    @Test
    fun aCriticalPushLetsItsSoundThroughDoNotDisturb() {
        AppHost.start()
        val manager = app.getSystemService(NotificationManager::class.java)
        // Policy access must be granted before the filter can be changed; NONE then stands for Do
        // Not Disturb blocking everything.
        notifications.setNotificationPolicyAccessGranted(true)
        manager.setInterruptionFilter(NotificationManager.INTERRUPTION_FILTER_NONE)

        push("1", critical = true)
        // The critical push must raise the filter back to ALL before the test reads it.
        assertEquals(NotificationManager.INTERRUPTION_FILTER_ALL, manager.currentInterruptionFilter)
    }

    @Test
    fun theDeliveryIsReportedToTheServer() {
        main() // the receipt goes out with the user's session
        // Counting first makes after wait for a receipt newer than those already on the server.
        val before = Backend.records("notificationReceipts").size()
        push("4")

        // The newest receipt must name the push, the device's UUID and the action received; its
        // time must have a four-digit year, two-digit fields, three-digit milliseconds and a Z
        // suffix.
        val receipt = after("notificationReceipts", before).last().asJsonObject
        assertEquals("n-4", receipt["notificationId"].asString)
        assertEquals(DosUtils.getAppUUID(app), receipt["deviceId"].asString)
        assertEquals("received", receipt["body"].asJsonObject["action"].asString)
        assertTrue(receipt["body"].asJsonObject["time"].asString.matches(Regex("""\d{4}-\d\d-\d\dT\d\d:\d\d:\d\d\.\d{3}Z""")))
    }

    @Test
    fun aNewTokenIsRegisteredAndAgainAfterLogin() {
        AppHost.start()
        val service = Robolectric.buildService(FirebaseService::class.java).create().get()
        // The same token twice must produce a single record, so the check counts records with
        // token-1.
        service.onNewToken("token-1")
        service.onNewToken("token-1")
        AppHost.settle(millis = 1500)
        assertEquals(1, Backend.records("pushTokens").count { it.asJsonObject["token"].asString == "token-1" })
        val before = Backend.records("pushTokens").size()
        service.onNewToken("token-2")
        // A changed token is sent together with the previous one: the record for token-2 carries
        // token-1 under currentToken.
        assertEquals("token-1", after("pushTokens", before).last().asJsonObject["currentToken"].asString)

        main() // a new start meets a freshly seeded server
        // With a count of 0, after takes the first non-empty record list; its newest record must
        // hold token-2 and the device's UUID, so the login sent the latest token again.
        val last = after("pushTokens", 0).last().asJsonObject
        assertEquals("token-2", last["token"].asString)
        assertEquals(DosUtils.getAppUUID(app), last["uuid"].asString)
    }
}
