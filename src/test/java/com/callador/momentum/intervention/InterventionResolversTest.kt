/*
 * Tests the resolver screens: alerting more resolvers for intervention 5001, an alert the server
 * refuses, and creating a mission for 5002 with notes and chosen resolvers. chooseLakeShore starts
 * the alerting screen directly and opens the Lake shore group. It selects all resolvers there,
 * checks the phone button, and goes back with the choice kept. Tests then confirm the alert and
 * check the alerts and userStatuses records sent to the backend. The creation test reaches its
 * screen from an intervention's detail and also checks the GPS fix and the background location
 * service.
 */
package com.callador.momentum.intervention

import android.app.Activity
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import backend.ServerSide
import com.callador.momentum.R
import com.callador.momentum.intervention.InterventionSteps.EMAIL
import com.callador.momentum.intervention.InterventionSteps.app
import com.callador.momentum.intervention.InterventionSteps.follow
import com.callador.momentum.intervention.InterventionSteps.locate
import com.callador.momentum.intervention.InterventionSteps.openInterventions
import com.callador.momentum.intervention.InterventionSteps.records
import com.callador.momentum.intervention.InterventionSteps.row
import com.callador.momentum.intervention.InterventionSteps.shows
import com.callador.momentum.intervention.InterventionSteps.start
import com.callador.momentum.intervention.InterventionSteps.started
import com.callador.momentum.intervention.InterventionSteps.startedServices
import com.callador.momentum.intervention.InterventionSteps.tap
import com.callador.momentum.intervention.InterventionSteps.view
import com.callador.momentum.intervention.InterventionSteps.waitFor
import com.callador.momentum.intervention.creation.InterventionCreationActivityContainer
import com.callador.momentum.intervention.resolvers.alerting.AlertResolversActivityContainer
import com.callador.momentum.service.background_location.BackgroundLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Alerting more resolvers, and creating a mission with chosen resolvers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowFusedLocationProviderClient::class], instrumentedPackages = ["com.google.android.gms.location"])
class InterventionResolversTest {

    /**
     * Clicks the row's checkbox, so a second call on the same name would uncheck it.
     */
    private fun check(activity: android.app.Activity, name: String) = row(activity, name).findViewById<CheckBox>(R.id.checkbox).performClick()

    /** The lake shore's resolvers, chosen on the alerting screen of the cardiac arrest. */
    private fun chooseLakeShore(): AlertResolversActivityContainer {
        start()
        ServerSide.edit(5001, "userStatuses", mapOf(EMAIL to 6))
        // A bare Activity is built only to hold the start call for intervention 5001; follow then
        // picks up the alerting screen it starts.
        AlertResolversActivityContainer.start(Robolectric.buildActivity(Activity::class.java).setup().get(), 5001)
        val alerting = follow(AlertResolversActivityContainer::class.java).get()
        view(alerting, "Lake shore")
        // The no-data text must not show, meaning the resolver groups loaded.
        assertFalse(shows(alerting, alerting.getString(R.string.no_data_found)))
        tap(alerting, "Lake shore")
        view(alerting, "Marco Huber")
        // Select all inside Lake shore; the later Alert resolvers (1) label shows this checks one
        // resolver.
        alerting.findViewById<View>(R.id.checkBoxSelectAll).performClick()
        row(alerting, "Marco Huber").findViewById<View>(R.id.btnPhone).performClick()
        assertEquals(Uri.parse("tel:+41 79 555 01 04"), started()!!.data)
        // Back leaves the group's list for the alerting screen's main view and keeps the choice.
        alerting.onBackPressed()
        return alerting
    }

    @Test
    fun `the chosen resolvers of a group are alerted after confirmation`() {
        val alerting = chooseLakeShore()

        // The count in the label is the chosen resolvers carried over from the group.
        tap(alerting, "Alert resolvers (1)")
        tap(alerting, "OK")

        waitFor("the alert") { records("alerts").isNotEmpty() }
        // Exactly one alert, for resolver 104, the one chosen in Lake shore.
        assertEquals(104, records("alerts").single()["resolversIds"].asJsonArray.single().asInt)
        // After a successful alert the chosen count drops back to 0.
        view(alerting, "Alert resolvers (0)")
    }

    @Test
    fun `an alert the server refuses shows the error`() {
        val alerting = chooseLakeShore()
        // The server loses its resolvers after they were chosen, so the confirmed alert fails and
        // the error text must show.
        ServerSide.dropResolvers()

        tap(alerting, "Alert resolvers (1)")
        tap(alerting, "OK")

        view(alerting, alerting.getString(R.string.resolvers_alert_failed))
    }

    @Test
    fun `a mission is created with notes and resolvers, the GPS fix and the location service`() {
        start()
        locate(46.95, 7.44)
        ServerSide.edit(5002, "userStatuses", mapOf("anna.meier@demo.example" to 2)) // Available
        val main = openInterventions().get()
        tap(main, "Smoke in stairwell")
        tap(main, "Create mission")
        val creation = follow(InterventionCreationActivityContainer::class.java).get()
        // The result is discarded here; the check at the end looks at what startedServices()
        // reports after the mission is created.
        startedServices()

        view(creation, "Lake shore")
        // The notes field is taken as the first EditText of the screen.
        firstEditText(creation.window.decorView)!!.setText("Use the back entrance")
        tap(creation, "Lake shore")
        check(creation, "Marco Huber")
        creation.onBackPressed()
        tap(creation, "Alert resolvers (1)")
        tap(creation, "OK")

        // The creation screen finishing marks the end of the mission request.
        waitFor("the mission") { creation.isFinishing }
        // single() fails unless exactly one status was sent; it carries the intervention id, the
        // GPS flag and the located latitude.
        val sent = records("userStatuses").single()
        assertEquals(listOf("5002", "1", "46.95"), listOf(sent["interventionId"].asString, sent["gps"].asString, sent["latitude"].asString))
        val data = sent["current"].asJsonObject["data"].asJsonObject
        assertEquals("Use the back entrance", data["notes"].asString)
        // The chosen resolver travels inside the status data as an object with id 104, and the
        // alert is sent for the same id.
        assertEquals(104, data["resolvers"].asJsonArray.single().asJsonObject["id"].asInt)
        assertTrue(BackgroundLocationService::class.java.name in startedServices())
        assertTrue(records("alerts").single()["resolversIds"].asJsonArray.single().asInt == 104)
    }

    /**
     * Depth-first and, unlike the other view searches, ignores visibility, so a hidden EditText
     * can match.
     */
    private fun firstEditText(view: View): EditText? = when (view) {
        is EditText -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { firstEditText(view.getChildAt(it)) }
        else -> null
    }
}
