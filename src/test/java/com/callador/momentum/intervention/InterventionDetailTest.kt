/*
 * Tests an intervention's detail screen: opening it from a push notification, the changed-field
 * markers after push, polling and pull refreshes, the user's next status with the GPS fix, calling
 * the contact, and navigating from the detail and the map. Most tests start the app, optionally
 * set a location fix, open the interventions list and tap an intervention. They then drive the
 * screen by text through InterventionSteps helpers. Results are checked on screen and in what the
 * backend recorded or what the app started: activities, services and intents. Server data is
 * changed with ServerSide.edit before a push or refresh shows it.
 */
package com.callador.momentum.intervention

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import backend.ServerSide
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.intervention.InterventionSteps.app
import com.callador.momentum.intervention.InterventionSteps.locate
import com.callador.momentum.intervention.InterventionSteps.openInterventions
import com.callador.momentum.intervention.InterventionSteps.pull
import com.callador.momentum.intervention.InterventionSteps.push
import com.callador.momentum.intervention.InterventionSteps.records
import com.callador.momentum.intervention.InterventionSteps.requests
import com.callador.momentum.intervention.InterventionSteps.shows
import com.callador.momentum.intervention.InterventionSteps.start
import com.callador.momentum.intervention.InterventionSteps.started
import com.callador.momentum.intervention.InterventionSteps.startedServices
import com.callador.momentum.intervention.InterventionSteps.tap
import com.callador.momentum.intervention.InterventionSteps.view
import com.callador.momentum.intervention.InterventionSteps.waitFor
import com.callador.momentum.intervention.creation.InterventionCreationActivityContainer
import com.callador.momentum.intervention.detail.InterventionDetailActivity
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.service.background_location.BackgroundLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** An intervention's detail, my status on it, call and navigate, its map. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowFusedLocationProviderClient::class], instrumentedPackages = ["com.google.android.gms.location"])
class InterventionDetailTest {

    @Test
    fun `an intervention push opens its mission information, in both grids, and its additional information`() {
        start()
        push(5001)
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // Builds the detail from the intent saved in the notification's PendingIntent, the same
        // intent a tap on the notification would start.
        val detail = Robolectric.buildActivity(InterventionDetailActivity::class.java, shadowOf(notification.contentIntent).savedIntent).setup().get()

        // Each text is awaited in turn; together they cover both grids of mission information.
        listOf(
            "My status: Alerted", "Cardiac arrest", "Kramgasse, 12, 2, Old town", "LV03: 600942, 199613\nWGS-84: 46.9476, 7.451",
            "Peter Zimmermann", "Person collapsed in a shop", "Entrance from the arcade", "First responders, First responders city",
            "Old town", "8 min"
        ).forEach { view(detail, it) }
        tap(detail, "Additional information")
        view(detail, "Access code")
        view(detail, "4711")

        // The toolbar's up button on a detail opened from a push must start MainActivity.
        shadowOf(detail).clickMenuItem(android.R.id.home)
        assertEquals(MainActivity::class.java.name, started()!!.component!!.className)
    }

    @Test
    fun `a refresh by push, polling or pull marks the fields changed since they were seen`() {
        start()
        val main = openInterventions().get()
        tap(main, "Smoke in stairwell")
        view(main, "Smoke reported by neighbours")

        ServerSide.edit(5002, "shortDescription", "Flames in the stairwell")
        push(5002)
        // After the edit and push, the changed field shows a compound drawable at the end position
        // (index 2), while an unchanged field like the contact name has none.
        assertNotNull(view(main, "Flames in the stairwell").compoundDrawables[2])
        assertNull(view(main, "Ruth Keller").compoundDrawables[2])

        // The polled answer is awaited until it shows: one arriving later would stop the pull's spinner.
        ServerSide.edit(5002, "shortDescription", "Flames on the second floor")
        // Moves the main looper 30 seconds ahead, which the test relies on to start the polled
        // reload.
        ShadowLooper.idleMainLooper(30, TimeUnit.SECONDS)
        // The first shown SwipeRefreshLayout, so a hidden one in another tab is not picked.
        val srl = shown(main.window.decorView)!!
        waitFor("the polled reload") { shows(main, "Flames on the second floor") && !srl.isRefreshing }
        // The GET count after polling is the baseline, so only the pull can raise it.
        val polled = requests("GET", "api/v7/interventions/5002").size
        pull(srl)
        waitFor("the pulled reload") { requests("GET", "api/v7/interventions/5002").size > polled }
    }

    @Test
    fun `my next status - several open a choice, mission creation opens its screen, one is sent at once - with the GPS fix`() {
        start()
        locate(46.95, 7.44)
        val main = openInterventions().get()
        tap(main, "Cardiac arrest")
        // The result is discarded here; the checks below look at what startedServices() reports
        // after the status changes.
        startedServices()

        tap(main, "Accept")
        tap(main, "Accepted")
        view(main, "My status: Accepted")
        assertTrue(BackgroundLocationService::class.java.name in startedServices())
        tap(main, "I'm leaving")
        tap(main, "Mission created")
        view(main, "My status: Mission created")
        tap(main, "I'm leaving")
        view(main, "My status: On the way")

        val sent = records("userStatuses")
        // Ids in tap order: 9 for Accepted, 6 for Mission created, 18 for On the way.
        assertEquals(listOf(9, 6, 18), sent.map { it["current"].asJsonObject["id"].asInt })
        // Each status carries gps flag 1 and the coordinates given to locate, written as strings.
        sent.forEach { assertEquals(listOf("1", "46.95", "7.44"), listOf(it["gps"].asString, it["latitude"].asString, it["longitude"].asString)) }
        assertTrue(BackgroundLocationService::class.java.name in startedServices())

        main.onBackPressed()
        ServerSide.edit(5002, "userStatuses", mapOf("anna.meier@demo.example" to 2)) // Available
        tap(main, "Smoke in stairwell")
        tap(main, "Create mission")
        // Create mission sends no status: it opens the creation screen with intervention 5002 and
        // next status 6, so the record count stays at 3.
        val creation = waitFor("mission creation") { started() }
        assertEquals(InterventionCreationActivityContainer::class.java.name, creation.component!!.className)
        assertEquals(5002, creation.getIntExtra(ArgumentsKeys.INTERVENTION_ID.key, 0))
        assertEquals(6, (creation.getSerializableExtra(ArgumentsKeys.NEXT_USER_STATUS.key) as AttendeesStatus).id)
        assertEquals(3, records("userStatuses").size)
    }

    @Test
    fun `the contact is called and the place navigated to`() {
        start()
        val main = openInterventions().get()
        tap(main, "Cardiac arrest")

        view(main, "Shop owner")
        main.findViewById<View>(R.id.btnContact).performClick()
        assertEquals(Intent(Intent.ACTION_DIAL, Uri.parse("tel:+41 31 555 12 12")).toUri(0), started()!!.toUri(0))
        main.findViewById<View>(R.id.btnLocation).performClick()
        // The navigation intent uses the intervention's WGS-84 coordinates shown in the detail.
        assertEquals(Uri.parse("google.navigation:q=46.9476,7.451"), started()!!.data)
    }

    @Test
    fun `the map shows the place of the intervention and navigates to it`() {
        start()
        val main = openInterventions().get()
        tap(main, "Cardiac arrest")

        tap(main, "Map")
        view(main, main.getString(R.string.intervention_location))
        // The map fragment sits two levels of child fragment managers below the activity's
        // fragments and is found by its container id.
        val map = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .flatMap { it.childFragmentManager.fragments }.first { it.id == R.id.containerMap }
        // Checked by simple class name only.
        assertEquals("GoogleMapsFragment", map.childFragmentManager.findFragmentById(R.id.mapContainer)!!.javaClass.simpleName)
        main.findViewById<View>(R.id.btnNavigator).performClick()
        assertEquals(Uri.parse("google.navigation:q=46.9476,7.451"), started()!!.data)
    }

    /**
     * Depth-first search that skips hidden subtrees, so only a shown refresh layout is returned.
     */
    private fun shown(view: View): SwipeRefreshLayout? = when {
        !view.isShown -> null
        view is SwipeRefreshLayout -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shown(view.getChildAt(it)) }
        else -> null
    }
}
