package com.callador.momentum.intervention

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.ServerSide
import ch.callador.core.authentication.events.AuthenticationEvent
import com.callador.momentum.AppHost
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.push.FirebaseService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * What the user, the device and the server do in the intervention job tests: the app started
 * against the stand-in in its seed state, login through the app's own use case, a GPS fix, pushes,
 * and finding, tapping and pulling what a screen shows (dialogs included).
 */
object InterventionSteps {

    const val EMAIL = "anna.meier@demo.example"
    const val PASSWORD = "Rescue-2024"

    val app get() = AppHost.app

    fun start(logIn: Boolean = true) {
        // reseed restores the seed data, so every test starts from the same server state whatever
        // earlier tests edited.
        AppHost.start()
        ServerSide.reseed()
        // With logIn = false the app stays unauthenticated. authenticate suspends, hence
        // runBlocking.
        if (logIn) assertEquals(AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS, runBlocking {
            BootStrap.instance.serviceLocator.getAuthenticationUseCase(app).authenticate(EMAIL, PASSWORD)
        })
    }

    /**
     * The device allows location and its GPS has a fix. The app's location service starts as it does
     * when the app is launched with location allowed; the fix reaches it through the fused provider.
     */
    fun locate(latitude: Double, longitude: Double) {
        // Permissions must be granted before the location service starts, or it has nothing to
        // read.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        BootStrap.instance.locationService.start(app)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).also {
            it.latitude = latitude
            it.longitude = longitude
            it.accuracy = 5f
            it.time = System.currentTimeMillis()
        })
        // The simulated fix reaches the service asynchronously through the fused provider shadow.
        waitFor("a fix") { BootStrap.instance.locationService.hasLocation() }
    }

    /** The main screen on the INTERVENTIONS tab. */
    fun openInterventions(): ActivityController<MainActivity> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        main.get().findViewById<View>(R.id.navigation_interventions).performClick()
        return main
    }

    /** The activity the app started last, run as the system would run it. */
    fun <T : Activity> follow(activityClass: Class<T>): ActivityController<T> {
        // nextStartedActivity removes the intent it returns, so each call yields the next start;
        // the start may only be posted, hence the wait.
        val intent = waitFor("${activityClass.simpleName} started") { shadowOf(app).nextStartedActivity }
        // Fails at once if a different activity was started.
        assertEquals(activityClass.name, intent.component?.className)
        return Robolectric.buildActivity(activityClass, intent).setup()
    }

    /** An emergency push for an intervention, as Firebase hands it to the app. */
    fun push(interventionId: Int) = Robolectric.setupService(FirebaseService::class.java).onMessageReceived(
        RemoteMessage.Builder("app").setData(mapOf("code" to "2", "topicId" to "$interventionId", "message" to "Update")).build()
    )

    /** What the app sent for this method and path (a regular expression), oldest first. */
    fun requests(method: String, path: String): List<JsonObject> =
        Backend.records("requests").map { it.asJsonObject }.filter { it["method"].asString == method && it["path"].asString.matches(Regex(path)) }

    fun records(kind: String): List<JsonObject> = Backend.records(kind).map { it.asJsonObject }

    /** Lets the app work (main looper with its clock, calls to the stand-in) until there is a value. */
    fun <T> waitFor(what: String, seconds: Int = 10, value: () -> T?): T {
        // Default 10 s gives a deadline 10000 ms ahead.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            // A throwing probe counts as no value yet, and so does false, so a Boolean probe
            // returns only once it is true.
            runCatching(value).getOrNull()?.takeIf { it != false }?.let { return it }
            // Throws IllegalStateException after the deadline; the probe always runs at least once
            // before.
            check(System.currentTimeMillis() < end) { "waited in vain for $what" }
            // A real sleep lets background threads, such as server calls, progress between looper
            // steps.
            Thread.sleep(20)
        }
    }

    /** The windows a user sees, the top one first: shown dialogs, then the activity. */
    fun windows(activity: Activity): List<View> =
        ShadowDialog.getShownDialogs().filter { it.isShowing }.reversed().map { it.window!!.decorView } + activity.window.decorView

    /** The shown text view with this text, once a window shows it. */
    fun view(activity: Activity, text: String): TextView =
        waitFor("\"$text\"") { windows(activity).firstNotNullOfOrNull { find(it, text) } }

    /**
     * Does not wait: it reports the current state, so it can assert that text is absent.
     */
    fun shows(activity: Activity, text: String) = windows(activity).any { find(it, text) != null }

    /** Taps the text as a user would: the view with the text or the row or button holding it. */
    fun tap(activity: Activity, text: String) {
        var target: View = view(activity, text)
        // Climbs to the first ancestor with a click listener, but stops at a RecyclerView row or
        // at the window root.
        while (!target.hasOnClickListeners() && target.parent !is RecyclerView && target.parent is View) target = target.parent as View
        target.performClick()
    }

    /** The list row showing this text. */
    fun row(activity: Activity, text: String): View {
        var row: View = view(activity, text)
        // The text must lie inside a RecyclerView; otherwise the climb reaches the window root and
        // the cast throws.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }

    /** A finger drags the view down from its top, as for pull to refresh. */
    fun pull(view: View) {
        val x = view.width / 2f
        val time = android.os.SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, 10f, 0))
        // Ten moves of 80 px, 16 ms apart: the finger goes from y 10 to y 810.
        for (step in 1..10) view.dispatchTouchEvent(MotionEvent.obtain(time, time + step * 16, MotionEvent.ACTION_MOVE, x, 10f + step * 80, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 200, MotionEvent.ACTION_UP, x, 810f, 0))
        // Robolectric steps view animations but never calls View.onAnimationEnd, where the
        // spinner's circle hands the end of its settling animation to the refresh listener.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS)
        val group = view as ViewGroup
        // Expects a SwipeRefreshLayout; first throws if no direct child is the spinner's
        // CircleImageView.
        val circle = (0 until group.childCount).map(group::getChildAt).first { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(circle)
    }

    private fun find(view: View, text: String): TextView? = when {
        // Hidden views and everything under them are skipped, so only visible text matches.
        !view.isShown -> null
        view is TextView && view.text?.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    fun started(): Intent? = shadowOf(app).nextStartedActivity

    /** The services the app started since the last look. */
    fun startedServices(): List<String?> = generateSequence { shadowOf(app).nextStartedService }.map { it.component?.className }.toList()
}
