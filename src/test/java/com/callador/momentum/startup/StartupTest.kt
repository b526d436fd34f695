/*
 * Robolectric tests of the app's startup routing, onboarding and update check. Each test first
 * runs AppHost.start(), then launches an activity, lets it settle and reads the class name of the
 * next activity it starts. The routes depend on state shared across screens: the
 * onboarding-completed flag, the stored DAE version and catalogue, the sign-in and the
 * Backend.down switch. Tests therefore set that state before launching and restore Backend.down
 * themselves. The update test builds a new FakeAppUpdateManager for each check and hands it to
 * GooglePlayUpdater in place of its own manager.
 */
package com.callador.momentum.startup

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import backend.Backend
import ch.callador.api.StandIn
import com.callador.momentum.AppHost
import com.callador.momentum.R
import com.callador.momentum.generic.updater.GooglePlayUpdater
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.login.LoginActivity
import com.callador.momentum.startup.configuration.ConfigurationActivity
import com.callador.momentum.startup.on_boarding.initial_setup.InitialSetupActivityContainer
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.connector.AnalyticsConnector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.lang.ref.WeakReference

/**
 * The app's start: StartupActivity and StartupRouter, the configuration step (update check, DAE
 * catalogue, configuration, error and retry) and the first-run onboarding, with the stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class StartupTest {

    /**
     * A getter, not a stored value, so each use reads AppHost.app as it stands after setUp.
     */
    private val app get() = AppHost.app

    @Before
    fun setUp() = AppHost.start()

    /**
     * Gives the target class name of an explicit intent, or null when no intent was produced or it
     * names no component; the tests compare it with ::class.java.name.
     */
    private fun next(intent: Intent?) = intent?.component?.className

    @Test
    fun `a fresh install goes from the launcher through configuration to the onboarding, with the DAE catalogue stored`() {
        // The !! fails the test at once if the manifest declares no launcher activity for the
        // package.
        val launcher = AppHost.launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val configuration = AppHost.settle(launcher)
        assertEquals(ConfigurationActivity::class.java.name, next(configuration))

        // The second step is launched from the intent the first activity produced.
        val activity = AppHost.launch(configuration!!)
        assertEquals(InitialSetupActivityContainer::class.java.name, next(AppHost.settle(activity)))
        // Version 3 is the value the next-but-two test stores in advance and expects to be kept,
        // so here it shows that a fresh install stored the fetched catalogue.
        assertEquals(3, PolUtils.getDaeVersion(app))
        assertTrue(PolUtils.getJsonDaeString(app).contains("City hall"))
    }

    @Test
    fun `after the onboarding the configuration opens the main screen`() {
        // Marking the onboarding done beforehand is what sends configuration to MainActivity
        // instead of InitialSetupActivityContainer, as in the first test.
        InitialSetupSharedPreferences.setCompleted(app)
        val activity = AppHost.launch(ConfigurationActivity::class.java)
        assertEquals(MainActivity::class.java.name, next(AppHost.settle(activity)))
    }

    @Test
    fun `login comes first when the build blocks the app without it or must learn the customer from it`() {
        InitialSetupSharedPreferences.setCompleted(app)
        val configured = withSwitchOn(ConfigurationActivity::class.java, R.bool.use_blocking_login)
        assertEquals(LoginActivity::class.java.name, next(AppHost.settle(configured)))

        // With shared login and no customer yet, nothing can be configured: the launcher skips it.
        val launcher = withSwitchOn(StartupActivity::class.java, R.bool.use_shared_login)
        assertEquals(LoginActivity::class.java.name, next(AppHost.settle(launcher)))

        // Once logged in, the blocking login lets the user through to the main screen.
        StandIn.signedIn()
        // Same switch and activity as above; only the sign-in differs, so the change from
        // LoginActivity to MainActivity comes from it.
        val loggedIn = withSwitchOn(ConfigurationActivity::class.java, R.bool.use_blocking_login)
        assertEquals(MainActivity::class.java.name, next(AppHost.settle(loggedIn)))
    }

    @Test
    fun `the DAE catalogue is kept when the server has the same version`() {
        InitialSetupSharedPreferences.setCompleted(app)
        PolUtils.saveDaeVersion(app, 3)
        // A marker body that a refetch would overwrite, so finding it unchanged afterwards proves
        // the stored catalogue was kept.
        PolUtils.saveJsonDaeString(app, "{\"kept\":true}")
        val activity = AppHost.launch(ConfigurationActivity::class.java)
        assertEquals(MainActivity::class.java.name, next(AppHost.settle(activity)))
        assertEquals("{\"kept\":true}", PolUtils.getJsonDaeString(app))
    }

    @Test
    fun `a failed configuration shows the error and retry moves on once the server answers`() {
        // A shared flag, reset in the finally below so that a failed assertion cannot leave later
        // tests with a failing server.
        Backend.down = true
        try {
            val activity = AppHost.launch(ConfigurationActivity::class.java)
            // Null means the activity started nothing and stayed on its error screen.
            assertEquals(null, AppHost.settle(activity, 3000))
            // The visible texts must be exactly these two and in this order, so any other leftover
            // text fails the test.
            assertEquals(listOf(app.getString(R.string.splash_error_generic), app.getString(R.string.splash_error_retry)), AppHost.texts(activity))
            // The version read back stays -1, unlike the 3 stored after a successful
            // configuration.
            assertEquals(-1, PolUtils.getDaeVersion(app))

            Backend.down = false
            // Retry is clicked on the same activity instance rather than a new launch, so the
            // retry path itself must carry the flow on to the onboarding.
            activity.findViewById<View>(R.id.retryButton).performClick()
            assertEquals(InitialSetupActivityContainer::class.java.name, next(AppHost.settle(activity)))
        } finally {
            Backend.down = false
        }
    }

    @Test
    fun `the onboarding pages, skip and location permission lead to the main screen and are tracked as screen views`() {
        val screenViews = mutableListOf<String>()
        // Listens for Firebase analytics events under the "fiam" origin; the listener may run on
        // another thread, hence the synchronized list. The !! fails the test if no handle is
        // returned, and registerEventNames limits the callbacks to screen_view events.
        FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
            .registerAnalyticsConnectorListener("fiam") { _, extras -> synchronized(screenViews) { screenViews.add(extras?.getString("events").toString()) } }!!
            .registerEventNames(setOf(FirebaseAnalytics.Event.SCREEN_VIEW))
        val activity = AppHost.launch(InitialSetupActivityContainer::class.java)
        AppHost.settle(activity, 1000)
        val pager = activity.findViewById<ViewPager>(R.id.viewPager)
        // The first page must show both its welcome text and the skip button.
        assertTrue(AppHost.texts(activity).containsAll(listOf("Welcome", app.getString(R.string.on_boarding_skip))))

        // Skip goes to the first page that can't be skipped: data protection.
        activity.findViewById<View>(R.id.skipButton).performClick()
        AppHost.settle(activity, 500)
        assertEquals(2, pager.currentItem)
        // The skip button is hidden on page 2, so it cannot be used to jump past it.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.skipButton).visibility)

        // Setting currentItem directly moves the pager just as a swipe would.
        pager.currentItem = 3 // the user swipes on to the location page
        AppHost.settle(activity, 500)
        val allow = activity.findViewById<TextView>(R.id.actionButton)
        assertEquals(app.getString(R.string.on_boarding_location_button), allow.text)
        allow.performClick()
        // Allowing location on page 3 ends the onboarding: it opens MainActivity and sets the
        // completed flag checked next.
        assertEquals(MainActivity::class.java.name, next(AppHost.settle(activity)))
        assertTrue(InitialSetupSharedPreferences.isCompleted(app))
        // At least two screen views must have arrived by now; the list is the failure message.
        synchronized(screenViews) { assertTrue(screenViews.toString(), screenViews.size >= 2) }
    }

    @Test
    fun `an update a week old or more is asked for at once, a newer one in the background`() {
        // A plain activity is enough here; the updater only needs an activity to host its flows.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var notNeeded = false
        val callback = object : GooglePlayUpdater.Callback {
            override fun updateCancelled() {}
            override fun updateError() {}
            override fun updateNotNeeded() { notNeeded = true }
            override fun updateSuccessful() {}
        }
        // A new fake store per call keeps one check's state out of the next. Null skips
        // setUpdateAvailable, so no update is offered; otherwise version code 2 is offered with
        // the given staleness.
        fun check(stalenessDays: Int?): FakeAppUpdateManager {
            val store = FakeAppUpdateManager(activity)
            if (stalenessDays != null) store.setUpdateAvailable(2)
            store.setClientVersionStalenessDays(stalenessDays)
            // The fake store replaces appUpdateManager before startUpdateIfNeeded runs, and idling
            // the main looper runs the task listeners it posts.
            GooglePlayUpdater(WeakReference(activity), WeakReference(callback)).apply { appUpdateManager = store }.startUpdateIfNeeded()
            shadowOf(Looper.getMainLooper()).idle()
            return store
        }

        // Seven days of staleness gives the immediate flow; six days gives only the confirmation
        // dialog, and neither of them calls updateNotNeeded.
        assertTrue(check(7).isImmediateFlowVisible)
        check(6).let { assertTrue(it.isConfirmationDialogVisible && !it.isImmediateFlowVisible) }
        assertFalse(notNeeded)
        check(null)
        // With no update available, updateNotNeeded is the callback reached.
        assertTrue(notNeeded)
    }

    /** Builds the activity as in a build of the app whose feature switch [switch] (an R.bool) is on. */
    private fun <T : AppCompatActivity> withSwitchOn(activityClass: Class<T>, switch: Int): T {
        // buildActivity creates the activity without running its lifecycle, so its resources can
        // still be swapped before onCreate.
        val controller = Robolectric.buildActivity(activityClass)
        val real = app.resources
        @Suppress("DEPRECATION")
        val resources = object : Resources(real.assets, real.displayMetrics, real.configuration) {
            // Forces only the chosen switch to true; every other boolean keeps its real value, so
            // two switches are never on at once in these tests.
            override fun getBoolean(id: Int) = id == switch || super.getBoolean(id)
        }
        // Sets the private mResources field found in the activity's class hierarchy before setup()
        // runs the lifecycle, so code that resolves resources through that field sees the forced
        // switch.
        ReflectionHelpers.setField(controller.get(), "mResources", resources)
        return controller.setup().get()
    }
}
