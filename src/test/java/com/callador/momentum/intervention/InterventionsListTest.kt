/*
 * Drives the INTERVENTIONS tab through InterventionSteps. Each test starts the app with the
 * reseeded backend data, opens MainActivity on the tab, and waits for what the screen shows rather
 * than for a fixed time. Network checks read the backend's request log, so a count taken before an
 * action is the baseline for what the action adds. After each filter change the list controller is
 * paused and resumed, as returning from the filter screen would do, and only then does the test
 * wait for the narrowed list. The badge test calls the bottom navigation manager directly with
 * chosen counts.
 */
package com.callador.momentum.intervention

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.ServerSide
import com.callador.momentum.R
import com.callador.momentum.filters.generic.activity.FiltersActivityContainer
import com.callador.momentum.intervention.InterventionSteps.follow
import com.callador.momentum.intervention.InterventionSteps.openInterventions
import com.callador.momentum.intervention.InterventionSteps.pull
import com.callador.momentum.intervention.InterventionSteps.push
import com.callador.momentum.intervention.InterventionSteps.requests
import com.callador.momentum.intervention.InterventionSteps.row
import com.callador.momentum.intervention.InterventionSteps.shows
import com.callador.momentum.intervention.InterventionSteps.start
import com.callador.momentum.intervention.InterventionSteps.tap
import com.callador.momentum.intervention.InterventionSteps.view
import com.callador.momentum.intervention.InterventionSteps.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The INTERVENTIONS tab, its refreshes, states and badge, and its filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowFusedLocationProviderClient::class], instrumentedPackages = ["com.google.android.gms.location"])
class InterventionsListTest {

    @Test
    fun `the tab lists the interventions and a row opens the intervention`() {
        start()
        val main = openInterventions().get()

        // view waits for each title in turn, so all four rows must be shown before the tap; a
        // missing title fails after the ten-second wait.
        listOf("Cardiac arrest", "Smoke in stairwell", "Fall from ladder", "Closed").forEach { view(main, it) }
        tap(main, "Smoke in stairwell")

        view(main, "Smoke reported by neighbours")
        // Exactly one GET for this detail path is allowed: no fetch or a second fetch both fail.
        // The path is a regular expression matched against the whole recorded path.
        assertEquals(1, requests("GET", "api/v7/interventions/5002").size)
    }

    @Test
    fun `pulling the list reloads it, an emergency push reloads it without the spinner`() {
        start()
        val main = openInterventions().get()
        view(main, "Cardiac arrest")
        val spinner = main.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
        // Starting the app and opening the tab already loaded the list, so this count is the
        // baseline and the reload is checked as one more.
        val loads = requests("GET", "api/v7/interventions").size

        pull(spinner)
        // pull ends by invoking the spinner circle's onAnimationEnd, so the refresh listener has
        // run and the flag is already set here.
        assertTrue(spinner.isRefreshing)
        waitFor("the reload") { !spinner.isRefreshing && requests("GET", "api/v7/interventions").size == loads + 1 }

        // The title changes only in the backend data, so the new title can appear only if the push
        // makes the app fetch again.
        ServerSide.edit(5002, "title", "Fire in stairwell")
        push(5002)
        var spun = false
        // spun latches to true if any poll sees the spinner refreshing before the new title is
        // shown.
        waitFor("the pushed change") { spun = spun || spinner.isRefreshing; shows(main, "Fire in stairwell") }
        assertFalse(spun)
    }

    @Test
    fun `a user who is not logged in sees the error message`() {
        start(logIn = false)
        val main = openInterventions().get()

        view(main, main.getString(R.string.generic_error))
    }

    @Test
    fun `a status filter is stored and narrows the list, down to the empty message`() {
        start()
        val list = openInterventions()
        val main = list.get()
        view(main, "Cardiac arrest")

        shadowOf(main).clickMenuItem(R.id.item_filters)
        val filters = follow(FiltersActivityContainer::class.java).get()
        view(filters, "Status")
        // The switch inside the row is clicked, because row climbs from the label to the whole
        // list item.
        row(filters, "Closed").findViewById<android.view.View>(R.id.switchEnabled).performClick()
        filters.finish()
        list.pause().resume()

        waitFor("the closed interventions") { shows(main, "Fall from ladder") && !shows(main, "Cardiac arrest") }
        // The newest list request must carry the stored filter as its status query value.
        assertEquals("2", requests("GET", "api/v7/interventions").last()["query"].asJsonObject["status"].asString)
        // While a filter is set, the menu shows item_filters_selected, which the second round
        // opens.
        assertTrue(shadowOf(main).optionsMenu.findItem(R.id.item_filters_selected).isVisible)

        shadowOf(main).clickMenuItem(R.id.item_filters_selected)
        val again = follow(FiltersActivityContainer::class.java).get()
        row(again, "Closed").findViewById<android.view.View>(R.id.switchEnabled).performClick()
        // Closed goes off and Canceled goes on, which leaves a filter that matches none of the
        // seeded interventions.
        row(again, "Canceled").findViewById<android.view.View>(R.id.switchEnabled).performClick()
        again.finish()
        list.pause().resume()

        view(main, main.getString(R.string.uiEmergencyList_text_noEmergency))
        assertFalse(shows(main, "Fall from ladder"))
    }

    @Test
    fun `the tab badge shows the count, a dot for an active intervention, nothing at zero`() {
        start()
        val main = openInterventions().get()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        val badges = main.bottomNavigationViewManager.get()!!

        // A count shows as a number; with an active intervention the badge drops its number and
        // becomes a dot; a count of zero removes the badge.
        badges.setInterventionBadge(2, false)
        assertEquals(2, tabs.getBadge(R.id.navigation_interventions)!!.number)
        badges.setInterventionBadge(2, true)
        assertFalse(tabs.getBadge(R.id.navigation_interventions)!!.hasNumber())
        badges.setInterventionBadge(0, false)
        assertNull(tabs.getBadge(R.id.navigation_interventions))
    }
}
