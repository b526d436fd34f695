/*
 * Checks the screens the app-center activity manager starts. Each test calls a static starter with
 * the application, takes the intent Robolectric recorded, builds that activity from the intent and
 * inspects the result. The tests cover the forced update dialog, the optional update screen and
 * the credits web page, with the version text and URLs those screens build.
 */
package com.callador.appcenter.manager

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView
import com.callador.appcenter.activity.CreditsActivity
import com.callador.appcenter.activity.UpdateDialogActivity
import com.callador.appcenter.activity.UpdateDialogFakeActivity
import com.callador.dostools.R
import com.callador.dostools.type.EnumOrientation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

@RunWith(RobolectricTestRunner::class)
class DosActivityManagerTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * Pops the next started intent and checks its target class and FLAG_ACTIVITY_NEW_TASK, which a
     * start from the application context, outside any activity, needs.
     */
    private fun started(cls: Class<*>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return intent
    }

    @Test
    fun forcedUpdateDialogHasNoWayOutButUpdate() {
        DosActivityManager.showDialogAppUpdate(app, "caller")
        // Building from the recorded intent runs the activity as the system would; setup takes it
        // through create, start and resume.
        Robolectric.buildActivity(UpdateDialogActivity::class.java, started(UpdateDialogActivity::class.java)).setup()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("New version 3.0.1", shadowOf(dialog).title)
        // The dialog cannot be cancelled and its negative button is hidden, so the update button
        // is its only way out.
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).visibility)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Running the main looper lets the click's work start the view intent.
        shadowOf(Looper.getMainLooper()).idle()
        val open = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, open.action)
        // The update button opens the update page with ACTION_VIEW.
        assertEquals("http://www.ebay.com", open.dataString)
    }

    @Test
    fun optionalUpdateScreenCanBeCancelled() {
        DosActivityManager.showDialogFakeAppUpdate(app, "caller")
        val activity = Robolectric.buildActivity(UpdateDialogFakeActivity::class.java,
            started(UpdateDialogFakeActivity::class.java)).setup().get()

        assertEquals("New version 3.0.1", activity.requireViewById<TextView>(R.id.dialogFakeActy_textViewTitle).text.toString())
        val cancel = activity.requireViewById<Button>(R.id.dialogFakeActy_buttonCancel)
        assertEquals(View.VISIBLE, cancel.visibility)
        // Cancel finishes the optional screen.
        cancel.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun creditsLoadTheCustomerCreditsPage() {
        DosActivityManager.startActivityCredits(app, "Customer", "App", "info@example.org", EnumOrientation.PORTRAIT)
        val activity = Robolectric.buildActivity(CreditsActivity::class.java, started(CreditsActivity::class.java)).setup().get()

        val url = shadowOf(activity.requireViewById<WebView>(R.id.webviewActy_webView)).lastLoadedUrl
        // Only the fixed start of the URL, up to appId=, is compared; the URL itself is the
        // message on failure.
        assertTrue(url, url.startsWith("http://appcenter.example/api/App?customerName=Customer&appName=App&pageType=credits&appId="))
        // The orientation argument becomes the activity's requested orientation.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, activity.requestedOrientation)
    }
}
