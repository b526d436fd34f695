/*
 * Checks the activity-boss starters the same way: call a static starter with the application, take
 * the intent Robolectric recorded, build the activity from it and inspect its views or dialog. The
 * tests cover the web view with a background color, the same screen opened through DosUtils, the
 * video view, the alert activity, and an alert shown directly on an activity.
 */
package com.callador.dostools.manager

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.VideoView
import com.callador.dostools.R
import com.callador.dostools.activity.DialogActivity
import com.callador.dostools.activity.VideoViewActivity
import com.callador.dostools.activity.WebViewActivity
import com.callador.dostools.utils.DosUtils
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
import org.robolectric.shadows.ShadowVideoView

@RunWith(RobolectricTestRunner::class)
class DosActivityBossTest {

    private val app = RuntimeEnvironment.getApplication()

    /** The intent the call started: the given activity, in a new task. */
    private fun <T : Activity> started(cls: Class<T>): Intent {
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        assertTrue(intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0)
        return intent
    }

    @Test
    fun webViewLoadsTheUrlWithTheColorExtra() {
        // The color string comes first, and the last argument is passed as true.
        DosActivityBoss.startActivityWebView("#FF0000", app, "https://example.org/page", true)
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, started(WebViewActivity::class.java)).setup().get()

        val webView = activity.requireViewById<WebView>(R.id.webviewActy_webView)
        assertEquals("https://example.org/page", shadowOf(webView).lastLoadedUrl)
        val main = activity.requireViewById<FrameLayout>(R.id.webviewActy_main)
        // #FF0000 arrives as the opaque ARGB value 0xFFFF0000 on the main layout's background.
        assertEquals(0xFFFF0000.toInt(), (main.background as ColorDrawable).color)
    }

    @Test
    fun dosUtilsOpensTheUrlInTheWebViewWithTheColor() {
        // DosUtils takes the URL first and the color last, yet the checks below show it reaches
        // the same activity.
        DosUtils.openUrlWebView("https://example.org/page", app, "#00FF00")
        val activity = Robolectric.buildActivity(WebViewActivity::class.java, started(WebViewActivity::class.java)).setup().get()

        assertEquals("https://example.org/page", shadowOf(activity.requireViewById<WebView>(R.id.webviewActy_webView)).lastLoadedUrl)
        assertEquals(0xFF00FF00.toInt(), (activity.requireViewById<FrameLayout>(R.id.webviewActy_main).background as ColorDrawable).color)
    }

    @Test
    fun videoViewPlaysTheUrl() {
        DosActivityBoss.startActivityVideoView(app, "https://example.org/clip.mp4")
        val activity = Robolectric.buildActivity(VideoViewActivity::class.java, started(VideoViewActivity::class.java)).setup().get()

        // The VideoView is found by position, as the first child of the first child of the content
        // frame, so a change in the layout breaks this path.
        val videoView = (activity.requireViewById<FrameLayout>(android.R.id.content).getChildAt(0) as FrameLayout).getChildAt(0) as VideoView
        assertEquals("https://example.org/clip.mp4", shadowOf(videoView).videoURIString)
        // The START state shows that playback was started, not just that the URI was set.
        assertEquals(ShadowVideoView.START, shadowOf(videoView).currentVideoState)
    }

    @Test
    fun alertActivityShowsTheAlertAndFinishesWithIt() {
        DosActivityBoss.showAlertActivity(app, "Title", "Message", false, R.drawable.alert)
        val activity = Robolectric.buildActivity(DialogActivity::class.java, started(DialogActivity::class.java)).setup().get()

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Title", shadowOf(dialog).title)
        assertEquals("Message", shadowOf(dialog).message)
        // The dialog cannot be cancelled, so only its positive button closes it.
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling the main looper after the click lets the dialog's handler finish the activity.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun showAlertShowsOnTheActivity() {
        // A plain Activity hosts the dialog, so no intent or starter is involved.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DosActivityBoss.showAlert(activity, "Title", "Message", true)

        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals("Message", shadowOf(dialog).message)
        // With true as the last argument the dialog can be cancelled.
        assertTrue(shadowOf(dialog).isCancelable)
    }
}
