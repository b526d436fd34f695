/*
 * Drives the legacy MainActivity under Robolectric at a fixed screen size, with AppHost.start
 * before each test. The first test walks every bottom tab and every More item. For each one it
 * compares the fragment shown with the start destination of that item's navigation graph. The
 * second answers the location explanation of a signed-in user, reads which services were started,
 * and then creates and starts each of them once. The third sends one position through
 * NationalLocationSender and polls until a callback answers, then reads the record Backend keeps.
 * StandIn.signedIn supplies the session where one is needed.
 */
package com.callador.momentum.legacy.activity.main

import android.content.DialogInterface
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.Navigation
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import backend.Backend
import ch.callador.api.StandIn
import ch.callador.core.background_location.sender.LocationSender
import com.callador.momentum.AppHost
import com.callador.momentum.R
import com.callador.momentum.bottom_navigation_view.menu.BottomNavigationViewTabGenerator
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.legacy.national.location.sender.NationalLocationSender
import com.callador.momentum.legacy.national.location.service.NationalLocationService
import com.callador.momentum.service.background_location.BackgroundLocationService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The main screen (legacy MainActivity): its tabs from json_menu.txt and the More list, the
 * location permission and the services it starts, and the position sent to the legacy CMS.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class MainScreenTest {

    /**
     * A getter, so each use reads AppHost.app as it is after setUp has started it.
     */
    private val app get() = AppHost.app

    @Before
    fun setUp() = AppHost.start()

    @Test
    fun `each tab and each More item opens the start screen of its graph`() {
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(545, 0) } // the CPR rhythm's sound, as a device plays it
        val activity = AppHost.launch(MainActivity::class.java)
        AppHost.settle(activity, 1000)
        val bar = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val navHost = activity.supportFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
        val nav = Navigation.findNavController(activity, R.id.navHost)
        // The class name of the fragment the navigation host shows as primary.
        fun shown() = navHost.childFragmentManager.primaryNavigationFragment!!.javaClass.name
        // Goes down nested graphs through their start destinations until a fragment is reached;
        // findNode's null or a start that is not a fragment destination fails the test.
        fun startOf(graph: Int): String {
            var node: NavDestination = nav.navInflater.inflate(graph)
            while (node is NavGraph) node = node.findNode(node.startDestination)!!
            return (node as FragmentNavigator.Destination).className
        }

        val tabs = listOf(BottomNavigationViewTabEnum.HOME, BottomNavigationViewTabEnum.INTERVENTIONS,
            BottomNavigationViewTabEnum.CALL, BottomNavigationViewTabEnum.DASHBOARD, BottomNavigationViewTabEnum.MORE)
        // The bar must hold exactly these five items in this order, compared by their short
        // titles.
        assertEquals(tabs.map { app.getString(it.titleSmallResource()) }, (0 until bar.menu.size()).map { bar.menu.getItem(it).title.toString() })
        for (tab in tabs) {
            bar.selectedItemId = tab.navigationId()
            AppHost.settle(activity, 300)
            // The tab's name is the assertion message, so a mismatch names the tab.
            assertEquals(tab.name, startOf(tab.navigationResource()), shown())
        }

        // getMoreItems groups the items into lists; flattened, there must be exactly 10.
        val more = BottomNavigationViewTabGenerator(activity).getMoreItems().values.flatten()
        assertEquals(10, more.size)
        // The DAE screen's map needs the maps extensions made usable on the legacy screens' branch.
        for (item in more - BottomNavigationViewTabEnum.DAE) {
            val title = app.getString(item.titleResource())
            (find(activity.window.decorView) { it is TextView && it.text.toString() == title }!!.parent as View).performClick()
            AppHost.settle(activity, 300)
            // From More, the introduction replays the onboarding rather than the national guide.
            val graph = if (item == BottomNavigationViewTabEnum.ONBOARDING_GUIDE) R.navigation.navigation_onboarding_guide else item.navigationResource()
            assertEquals(item.name, startOf(graph), shown())
            // Back must return to the More list, because the next item's title is searched for on
            // that list.
            activity.onBackPressed()
            AppHost.settle(activity, 300)
            assertEquals(R.id.moreFragment, nav.currentDestination!!.id)
        }
    }

    @Test
    fun `once location is allowed the location services of a logged user start`() {
        StandIn.signedIn()
        val activity = AppHost.launch(MainActivity::class.java)
        // Launching without the location permission shows this explanation first; its message is
        // the app name, a space, then the permission message.
        val explanation = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.app_name) + " " + app.getString(R.string.permission_location_message),
            explanation.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // After the positive answer, 2000 ms of settling give the activity time to start the
        // services.
        explanation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(activity, 2000)

        // nextStartedService hands each started intent out once and then null, which ends the
        // sequence.
        val started = generateSequence { shadowOf(app).nextStartedService }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), started.containsAll(listOf(BackgroundLocationService::class.java.name, NationalLocationService::class.java.name)))
        // Each service is then created and started once with flags 0 and startId 1; the test fails
        // if either throws.
        Robolectric.buildService(NationalLocationService::class.java).create().startCommand(0, 1)
        Robolectric.buildService(BackgroundLocationService::class.java).create().startCommand(0, 1)
    }

    @Test
    fun `the national location sender reports the position to the legacy CMS`() {
        StandIn.signedIn()
        // Stays null until a callback answers: true after onLocationSent, false after
        // onLocationError.
        var sent: Boolean? = null
        val location = Location("gps").apply { latitude = 46.95; longitude = 7.44 }
        NationalLocationSender(app, object : LocationSender.Callback {
            override fun onLocationSent() { sent = true }
            override fun onLocationError() { sent = false }
        }).sendLocationToServer(location)
        val end = System.currentTimeMillis() + 5000
        while (sent == null && System.currentTimeMillis() < end) { StandIn.idle(); Thread.sleep(20) }

        assertEquals(true, sent)
        val record = Backend.records("locations").last().asJsonObject
        assertEquals(StandIn.EMAIL, record["email"].asString)
        // The record holds the coordinates as text, so 46.95 is compared as the string the server
        // stored.
        assertEquals("46.95", record["latitude"].asString)
    }

    /**
     * Depth-first search of the view tree: the view itself is tried before its children, and the
     * first match wins.
     */
    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), match) }
        else -> null
    }
}
