package com.callador.momentum

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import ch.callador.core.authentication.events.AuthenticationEvent
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.settings.SettingsActivityContainer
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * What a user does in the job tests: starts the app, logs in through the app's own login use case,
 * waits for what a screen shows and taps it.
 */
object UserSteps {

    /** A user of the backend stand-in (stubs/backend/data.json). */
    const val EMAIL = "anna.meier@demo.example"
    const val PASSWORD = "Rescue-2024"

    /**
     * Asserts the exact event, so a failed login fails the test here rather than at a later
     * screen.
     */
    fun logIn() = assertEquals(AuthenticationEvent.AUTHENTICATED_WITH_SUCCESS, runBlocking {
        BootStrap.instance.serviceLocator.getAuthenticationUseCase(AppHost.app).authenticate(EMAIL, PASSWORD)
    })

    /**
     * Starts the app from its launcher as a user does (configuration, the first-run onboarding
     * skipped, location allowed on its page) and returns the main screen.
     */
    fun startApp(): MainActivity {
        val app = AppHost.app
        // Ids tapped in this order, each only once: a tap is removed only after its view was shown
        // and clicked.
        val taps = ArrayDeque(listOf("skipButton", "actionButton"))
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // Every screen before the main one is driven until it starts the next, which is launched
        // in turn. The loop ends only at MainActivity or when a screen times out after 30 s.
        while (true) {
            val activity = AppHost.launch(intent)
            if (activity is MainActivity) return activity
            intent = waitFor("the screen after ${activity.javaClass.simpleName}", 30) {
                // When settle yields the intent the screen started, that intent is taken.
                // Otherwise the next pending tap is tried, and null keeps waitFor polling.
                AppHost.settle(activity, 1000) ?: taps.firstOrNull()?.let { tap ->
                    activity.findViewById<View>(app.resources.getIdentifier(tap, "id", app.packageName))?.takeIf { it.isShown }
                        ?.let { taps.removeFirst(); it.performClick() }
                    null
                }
            }
        }
    }

    /**
     * Lets the app work (main looper with its clock, background calls to the stand-in) until the
     * value is there (not null, not false).
     */
    fun <T> waitFor(what: String, seconds: Int = 20, value: () -> T?): T {
        // Wall-clock deadline: the default of 20 gives 20000 ms.
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            // The main looper's clock moves 20 ms per round, so posted delays elapse while
            // waiting.
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
            AppHost.runServices()
            // A throwing check counts as not yet there, as does false, so Boolean conditions work.
            // Only a non-null, non-false value is returned.
            runCatching(value).getOrNull()?.takeIf { it != false }?.let { return it }
            // Checked after the attempt, so the value is always tried at least once.
            check(System.currentTimeMillis() < end) { "waited in vain for $what" }
            Thread.sleep(20)
        }
    }

    /** The shown view with this text, once the screen shows it. */
    fun view(activity: Activity, text: String): TextView =
        waitFor("\"$text\"") { find(activity.window.decorView, text) }

    /** The list row showing this text. */
    fun row(activity: Activity, text: String): View {
        var view: View = view(activity, text)
        // Climbs to the direct child of the RecyclerView. If the text sits in no RecyclerView, the
        // cast fails once the walk passes the window's root view.
        while (view.parent !is RecyclerView) view = view.parent as View
        return view
    }

    /** Taps what shows this text (the text itself or the card or row around it). */
    fun tap(activity: Activity, text: String) {
        var view: View = view(activity, text)
        // Climbs to the nearest view with a click listener. If none has one, the topmost view
        // reached is clicked.
        while (!view.hasOnClickListeners() && view.parent is View) view = view.parent as View
        view.performClick()
    }

    /** Pulls the list in this view down to refresh it, as a finger does. */
    fun pull(view: View) {
        val layout = find(view) { it is SwipeRefreshLayout }!!
        // 11 points down the horizontal centre, from y = 10 to y = 810 px.
        gesture(layout, (0..10).map { layout.width / 2f to 10f + 80f * it })
    }

    /** Swipes a list row away to the left, as a finger does. */
    fun swipe(row: View) {
        val y = row.top + row.height / 2f
        // 11 points at the row's vertical centre, from 90 % to 10 % of its width (0.9 − 0.08 ×
        // 10). row.top places them in the parent's coordinates, and the parent receives them.
        gesture(row.parent as View, (0..10).map { row.width * (0.9f - 0.08f * it) to y })
    }

    /** A finger put down on the first point, moved through the others and lifted on the last. */
    private fun gesture(view: View, points: List<Pair<Float, Float>>) {
        val start = SystemClock.uptimeMillis()
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.lastIndex -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            // All events share one down time and are 20 ms apart, so the gesture lasts 200 ms.
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + 20L * i, action, x, y, 0))
        }
    }

    /**
     * Opens settings from the toolbar's settings icon of the main screen, and returns the settings
     * screen it starts.
     */
    fun openSettings(main: Activity): Activity {
        val menu = waitFor("settings icon") {
            // The item can exist but be hidden until the toolbar has its state, so only a visible
            // item counts.
            main.findViewById<ActionMenuView>(R.id.leftMenu)?.menu?.takeIf { it.findItem(R.id.item_settings)?.isVisible == true }
        }
        menu.performIdentifierAction(R.id.item_settings, 0)
        // Read without waiting: the settings screen must be started within
        // performIdentifierAction.
        val intent = shadowOf(AppHost.app).nextStartedActivity
        assertEquals(SettingsActivityContainer::class.java.name, intent.component?.className)
        return AppHost.launch(intent)
    }

    private fun find(view: View, text: String): TextView? = find(view) { it is TextView && it.text?.toString() == text } as TextView?

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        // A hidden view is skipped with everything under it. The first match in depth-first order
        // wins.
        !view.isShown -> null
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
