/*
 * Drives the main screen under Robolectric through its bottom tabs and toolbar, and checks what
 * the dashboard widgets, the profile page, the More tab and the settings icon show before and
 * after a login. Each test launches MainActivity through openTab or AppHost.launch. It logs in
 * through the service locator's authentication use case instead of the login screen. It then lets
 * the app run with rest or AppHost.settle until the expected text or icon appears. Records kept by
 * Backend are read afterwards to check what the app sent. The fixed qualifier gives every test the
 * same screen size and density.
 */
package com.callador.momentum.dashboard

import android.app.Activity
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.ActionMenuView
import androidx.navigation.Navigation
import backend.Backend
import com.callador.momentum.AppHost
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.frag.profile.ProfileWebViewClient
import com.callador.momentum.settings.SettingsActivityContainer
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer

/** The dashboard and its widgets, the profile page, the More tab and the toolbar's settings icon. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class DashboardJobsTest {

    /**
     * A getter, so BootStrap.instance is read at each use, after start() has run, and not when the
     * test class is constructed.
     */
    private val locator get() = BootStrap.instance.serviceLocator

    /**
     * Runs before each test, so every test begins from AppHost.start().
     */
    @Before
    fun start() = AppHost.start()

    @Test
    fun `the widgets follow the login state and the logout widget logs out (PTaskLogout)`() {
        val main = openTab(R.id.navigation_dashboard)
        assertTrue(AppHost.texts(main).contains("Login"))
        assertFalse(AppHost.texts(main).contains("Logout"))

        // The login bypasses the UI, so the dashboard learns of it only through the app's own
        // state; rest polls until the Logout widget appears instead of asserting at once.
        logIn("anna.meier@demo.example", "Rescue-2024")
        rest(main) { AppHost.texts(main).contains("Logout") }
        assertFalse(AppHost.texts(main).contains("Login"))

        // Logging out through the widget must do two things: clear the stored authorization and
        // reach the backend, whose last logouts record carries the email of the user who logged
        // out.
        main.findViewById<View>(R.id.btnLogout).performClick()
        rest(main) { AppHost.texts(main).contains("Login") }
        assertFalse(locator.getAuthorizationRepository(main).isAuthorizationStored())
        assertEquals("anna.meier@demo.example", Backend.records("logouts").last().asJsonObject["email"].asString)
    }

    @Test
    fun `the profile widget shows the user's profile and opens the profile page, which jumps to the engagement profile`() {
        logIn("anna.meier@demo.example", "Rescue-2024")
        val main = openTab(R.id.navigation_dashboard)
        // The profile widget fills in after the login, so the name is awaited before the
        // certificate line is checked.
        rest(main) { AppHost.texts(main).contains("Anna Meier") }
        assertTrue(AppHost.texts(main).contains("Certificate valid until 30-06-2026"))

        main.findViewById<View>(R.id.btnProfile).performClick()
        AppHost.settle(main, 300)
        val webView = main.findViewById<WebView>(R.id.webView)
        val url = shadowOf(webView).lastLoadedUrl
        // Only the prefix is fixed: host, path, the encoded email and the password parameter;
        // whatever follows the last '&' may vary.
        assertTrue(url, url.startsWith("https://app-demo.dispatch.example/web-auth/profile?email=anna.meier%40demo.example&password=a5adce5ed083680d788e3cf67180aa42&"))
        val client = shadowOf(webView).webViewClient as ProfileWebViewClient

        // True means the client handles the engagement-management URL itself instead of loading
        // it; the test then expects the app's own engagement profiles screen.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://app-demo.dispatch.example/engagement-management/index"))
        AppHost.settle(main, 500)
        assertEquals(R.id.engagementProfilesFragment, Navigation.findNavController(main, R.id.navHost).currentDestination?.id)
        assertTrue(AppHost.texts(main).contains("Weekdays"))
    }

    @Test
    fun `More lists the tabs that did not fit, grouped, and opens each`() {
        val main = openTab(R.id.navigation_more)
        val entries = listOf("News", "Documents", "FAQ", "Yammer", "Information", "Guide", "CPR rhythm", "Introduction", "Credits")
        // texts lists the shown texts in screen order; takeWhile stops at the first Home, so only
        // the title, Defibrillators and the nine entries are compared.
        assertEquals(listOf("More", "Defibrillators") + entries, AppHost.texts(main).takeWhile { it != "Home" })
        val groups = main.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerView)
        // The entries fall into 3 groups, so the outer list has 3 items.
        assertEquals(3, groups.adapter!!.itemCount)

        val navController = Navigation.findNavController(main, R.id.navHost)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the host plays no sound
        for (entry in entries) {
            // Each entry starts from the More page: popBackStack with inclusive false goes back to
            // moreFragment and keeps it, whatever the previous entry opened.
            navController.popBackStack(R.id.moreFragment, false)
            AppHost.settle(main, 100)
            AppHost.tap(main, entry)
            AppHost.settle(main, 100)
            // The entry is the failure message, so a failing run names the entry that did not
            // navigate away from More.
            assertNotEquals(entry, R.id.moreFragment, navController.currentDestination!!.id)
        }
    }

    @Test
    fun `the onboarding guide opens from More with the in-app pages`() {
        val main = openTab(R.id.navigation_more)
        AppHost.tap(main, "Introduction")
        AppHost.settle(main, 500)

        // Introduction must reach initialSetupFragment, and its first page must show the welcome
        // texts.
        assertEquals(R.id.initialSetupFragment, Navigation.findNavController(main, R.id.navHost).currentDestination?.id)
        assertTrue(AppHost.texts(main).containsAll(listOf("Introduction", "Welcome", "Get alerted when your help is needed nearby.")))
    }

    @Test
    fun `the toolbar's settings icon shows login and picket state and opens settings`() {
        // Launched without selecting a tab, since only the toolbar is checked here.
        val main = AppHost.launch(MainActivity::class.java)
        AppHost.settle(main, 300)
        assertEquals(R.drawable.ic_settings, settingsIcon(main))

        // This second user's login should turn the icon into the logged-in picket variant; rest
        // polls the icon's resource id until it changes.
        logIn("luca.rossi@demo.example", "Dispatch-77")
        rest(main) { settingsIcon(main) == R.drawable.ic_settings_logged_picket }
        assertEquals(R.drawable.ic_settings_logged_picket, settingsIcon(main))

        main.findViewById<ActionMenuView>(R.id.leftMenu).menu.performIdentifierAction(R.id.item_settings, 0)
        // settle returns the intent the activity started, if any, which here must target the
        // settings screen.
        assertEquals(SettingsActivityContainer::class.java.name, AppHost.settle(main)?.component?.className)
    }

    /**
     * Reads the drawable resource the settings item's icon was created from, so icons are compared
     * as resource ids.
     */
    private fun settingsIcon(main: Activity) =
        shadowOf(main.findViewById<ActionMenuView>(R.id.leftMenu).menu.findItem(R.id.item_settings).icon).createdFromResId

    /**
     * Setting selectedItemId goes through the bottom navigation's own selection handling, as a tap
     * would; the settle lets the tab's screen load before the caller reads it.
     */
    private fun openTab(tab: Int): Activity {
        val main = AppHost.launch(MainActivity::class.java)
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = tab
        AppHost.settle(main, 300)
        return main
    }

    /** Logs in through the app's own login use case. */
    private fun logIn(email: String, password: String) =
        runBlocking { locator.getAuthenticationUseCase(AppHost.app).authenticate(email, password) }

    /** Lets the app work until the condition holds. */
    private fun rest(activity: Activity, done: () -> Boolean) {
        // At most 80 rounds of settle(activity, 50); if the condition never holds it returns
        // quietly and leaves the caller's next assertion to fail.
        repeat(80) {
            AppHost.settle(activity, 50)
            if (done()) return
        }
    }
}
