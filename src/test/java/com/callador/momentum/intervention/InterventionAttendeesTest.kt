/*
 * Tests the attendee list of intervention 5001 as its detail screen shows it: selecting rows, bulk
 * and single actions, the more-actions picker, re-alerting and status filters. openAttendees
 * prepares the server data, opens the interventions list, the cardiac arrest and its Attendees
 * tab. It waits for a known attendee, then returns the activity controller. Tests then act on
 * views and use waitFor to poll until the screen or the recorded backend requests show the
 * expected outcome. The fused location shadow and the instrumented gms package send the app's
 * location requests to the platform GPS provider.
 */
package com.callador.momentum.intervention

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView
import backend.ServerSide
import com.callador.momentum.R
import com.callador.momentum.filters.generic.activity.FiltersActivityContainer
import com.callador.momentum.intervention.InterventionSteps.EMAIL
import com.callador.momentum.intervention.InterventionSteps.follow
import com.callador.momentum.intervention.InterventionSteps.openInterventions
import com.callador.momentum.intervention.InterventionSteps.records
import com.callador.momentum.intervention.InterventionSteps.requests
import com.callador.momentum.intervention.InterventionSteps.row
import com.callador.momentum.intervention.InterventionSteps.shows
import com.callador.momentum.intervention.InterventionSteps.start
import com.callador.momentum.intervention.InterventionSteps.started
import com.callador.momentum.intervention.InterventionSteps.tap
import com.callador.momentum.intervention.InterventionSteps.view
import com.callador.momentum.intervention.InterventionSteps.waitFor
import com.callador.momentum.intervention.attendees.realert.RealertAttendeesActivity
import com.callador.momentum.intervention.resolvers.alerting.AlertResolversActivityContainer
import com.callador.momentum.legacy.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The attendees of an intervention, actions on them, re-alert and filters. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp", shadows = [ShadowFusedLocationProviderClient::class], instrumentedPackages = ["com.google.android.gms.location"])
class InterventionAttendeesTest {

    /** The attendees of the cardiac arrest, opened from its detail by the user who created the mission. */
    private fun openAttendees(): ActivityController<MainActivity> {
        start()
        // Sets this user's status on 5001 to 6, the id the detail test sends for Mission created,
        // so the list is seen by the mission's creator.
        ServerSide.edit(5001, "userStatuses", mapOf(EMAIL to 6))
        val main = openInterventions()
        tap(main.get(), "Cardiac arrest")
        tap(main.get(), "Attendees")
        // Waiting for an attendee's name makes every test start from a loaded list.
        view(main.get(), "Sara Brunner")
        // The controller is returned, not just the activity, so the filter test can pause and
        // resume the screen.
        return main
    }

    private fun checkBox(row: View) = row.findViewById<CheckBox>(R.id.checkbox)

    /**
     * The search starts inside layoutAttendeesActions because the attendee detail has its own
     * recyclerViewActions.
     */
    private fun actions(main: MainActivity) =
        main.findViewById<View>(R.id.layoutAttendeesActions).findViewById<RecyclerView>(R.id.recyclerViewActions)

    @Test
    fun `the attendees show their status, are checked one by one or all, and are called`() {
        val main = openAttendees().get()
        view(main, "Jonas Frei")
        view(main, "Accepted")

        checkBox(row(main, "Jonas Frei")).performClick()
        // row is looked up again on each poll, so the check reads whichever view the list
        // currently shows for each name; clicking one box must check only that row.
        waitFor("Jonas checked") { checkBox(row(main, "Jonas Frei")).isChecked && !checkBox(row(main, "Sara Brunner")).isChecked }
        main.findViewById<View>(R.id.checkBoxSelectAll).performClick()
        waitFor("all checked") { checkBox(row(main, "Jonas Frei")).isChecked && checkBox(row(main, "Sara Brunner")).isChecked }

        row(main, "Sara Brunner").findViewById<View>(R.id.btnPhone).performClick()
        // Compared as toUri(0) strings, which include action, data and extras, so the dial intent
        // must match exactly.
        assertEquals(Intent(Intent.ACTION_DIAL, Uri.parse("tel:+41 79 555 01 01")).toUri(0), started()!!.toUri(0))
    }

    @Test
    fun `the checked attendees are accepted together`() {
        val main = openAttendees().get()

        checkBox(row(main, "Jonas Frei")).performClick()
        // With one attendee checked the actions bar holds 2 buttons; the test takes the second as
        // accept.
        waitFor("the actions for Jonas") { actions(main).childCount == 2 }
        actions(main).getChildAt(1).findViewById<View>(R.id.button).performClick()

        // Exactly one PATCH to the attendees endpoint is expected, even though the next wait
        // expects both attendees accepted.
        waitFor("Jonas accepted") { requests("PATCH", "api/v7/interventions/5001/attendees").size == 1 }
        // Success means no row shows Alerted any more and the selection is cleared.
        waitFor("both accepted") { !shows(main, "Alerted") && !checkBox(row(main, "Jonas Frei")).isChecked }
    }

    @Test
    fun `an attendee's detail calls them and refuses them`() {
        val main = openAttendees().get()

        tap(main, "Jonas Frei")
        val detail = main.findViewById<View>(R.id.containerAttendeeDetail)
        // isShown is null while the detail has no phone button, which waitFor treats as not yet
        // there and keeps polling.
        waitFor("the detail") { detail.findViewById<View>(R.id.btnPhone)?.isShown }
        detail.findViewById<View>(R.id.btnPhone).performClick()
        assertEquals(Uri.parse("tel:+41 79 555 01 02"), started()!!.data)
        // Waits for both of the detail's action buttons; the first one is the refuse action.
        val actions = waitFor("Jonas's actions") { detail.findViewById<RecyclerView>(R.id.recyclerViewActions).takeIf { it.childCount == 2 } }
        actions.getChildAt(0).findViewById<View>(R.id.button).performClick()

        waitFor("Jonas refused") { requests("PATCH", "api/v7/interventions/5001/attendees").size == 1 && shows(main, "Refused by the mission") }
    }

    @Test
    fun `the more picker explains the actions and opens alerting`() {
        val main = openAttendees().get()

        main.findViewById<View>(R.id.btnMoreAttendeesActions).performClick()
        // Labels come from string resources, so the test follows the app's wording.
        tap(main, main.getString(R.string.attendees_action_info))
        view(main, main.getString(R.string.intervention_button_info_alert_title))
        // OK closes the info dialog before the picker is opened a second time.
        tap(main, "OK")

        main.findViewById<View>(R.id.btnMoreAttendeesActions).performClick()
        tap(main, main.getString(R.string.attendees_action_alert))
        // started() is polled because the alerting screen is started only after the picker closes.
        val alerting = waitFor("alerting") { started() }
        assertEquals(AlertResolversActivityContainer::class.java.name, alerting.component!!.className)
    }

    @Test
    fun `the alerted attendees are re-alerted`() {
        val main = openAttendees().get()
        main.findViewById<View>(R.id.btnMoreAttendeesActions).performClick()
        tap(main, main.getString(R.string.attendees_action_realert))

        // The re-alert screen runs as its own activity, reached through follow and driven
        // directly.
        val realert = follow(RealertAttendeesActivity::class.java).get()
        checkBox(row(realert, "Jonas Frei")).performClick()
        // Only some attendees are offered for re-alert; one attendee of the main list must be
        // missing here.
        assertFalse(shows(realert, "Sara Brunner"))
        // The label counts the checked rows, so Re-alert (1) also confirms the single check.
        tap(realert, "Re-alert (1)")

        view(realert, realert.getString(R.string.attendees_realert_completed_dialog_title))
        // single() fails unless exactly one action was recorded; it must be REALERT for id 102,
        // the checked attendee.
        val sent = records("attendeeActions").single()
        assertEquals("REALERT", sent["type"].asString)
        assertEquals(102, sent["attendeesIds"].asJsonArray.single().asInt)
    }

    @Test
    fun `a status filter is stored for the intervention and narrows its attendees`() {
        val attendees = openAttendees()
        val main = attendees.get()

        shadowOf(main).clickMenuItem(R.id.item_filters)
        val filters = follow(FiltersActivityContainer::class.java).get()
        row(filters, "Accepted").findViewById<View>(R.id.switchEnabled).performClick()
        filters.finish()
        // Pausing and resuming the attendees screen stands for returning to it after the filters
        // screen; the narrowed list is then awaited.
        attendees.pause().resume()

        waitFor("only the accepted") { shows(main, "Sara Brunner") && !shows(main, "Jonas Frei") }
    }
}
