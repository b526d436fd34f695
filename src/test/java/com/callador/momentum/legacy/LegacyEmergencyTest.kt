/*
 * Covers the legacy emergency flow: search, detail, accepting by slider, the accepted screen's
 * states, polling updates, cancellation, the waiting period and rejection. emergencies() creates
 * the search service from the same implicit action the app resolves, adds a listener that copies
 * each result into Globals, and runs one search. It then creates the polling service and registers
 * it so that bindService reaches that instance. Tests edit intervention records through
 * Backend.change, and seed() restores them from the seed file before and after each test. User
 * statuses are read back from those records, so assertions check what the backend now holds after
 * the app's calls.
 */
package com.callador.momentum.legacy

import android.content.Intent
import android.location.Location
import android.os.Looper
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.Backend
import ch.callador.core.intervention.routes.UserDistanceViewModel
import com.callador.momentum.AppHost
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.intervention.InterventionSteps
import com.callador.momentum.intervention.attendees.InterventionAttendeesContainerFragment
import com.callador.momentum.legacy.LegacyHost.locate
import com.callador.momentum.legacy.LegacyHost.main
import com.callador.momentum.legacy.LegacyHost.screen
import com.callador.momentum.legacy.LegacyHost.tap
import com.callador.momentum.legacy.LegacyHost.texts
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.frag.emergency.EmergencyFragAcceptedMap
import com.callador.momentum.legacy.frag.emergency.EmergencyFragCantAccept
import com.callador.momentum.legacy.frag.emergency.EmergencyFragDetail
import com.callador.momentum.legacy.frag.emergency.EmergencyFragList
import com.callador.momentum.legacy.frag.emergency.accepted.EmergencyFragAccepted
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.service.EmergencySearchApi
import com.callador.momentum.service.EmergencySearchListener
import com.callador.momentumberna.service.ESSmomentumberna
import com.callador.momentumberna.service.TTSmomentumberna
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The legacy emergency flow (use_old_emergency). The shipped resources turn it off, so MainActivity
 * does not bind the search service: the tests start and bind the flavor's services with the intents
 * the app makes from ESS_ACTION_NAME / TTS_ACTION_NAME, as Android would for MainActivity and
 * EmergencyFragAccepted, and open the EMERGENCIES tab's graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class LegacyEmergencyTest {

    private val app = AppHost.app
    /**
     * Set by emergencies(); every test calls that first.
     */
    private lateinit var search: EmergencySearchApi
    /**
     * The polling service instance that bindService connects to, kept so a test can pass its start
     * intent to the same object.
     */
    private lateinit var ticTac: TTSmomentumberna

    @Before
    @After
    fun seed() {
        AppHost.start()
        // Gson's add replaces the interventions array with the seed file's copy and leaves other
        // backend sections as they are.
        val seeded = File("stubs/backend/data.json").reader().use { JsonParser().parse(it).asJsonObject }
        Backend.change { it.add("interventions", seeded["interventions"]) }
    }

    /** The main screen on the EMERGENCIES tab, the search service bound and its first result shown. */
    private fun emergencies(): MainActivity {
        val main = main()
        // This position is the route origin checked in the distance test.
        locate(46.9490, 7.4390)
        main.bottomNavigationViewManager.get()!!.getNavigation().setGraph(R.navigation.navigation_emergencies)
        // Resolves the implicit action to a component the way the app does, so the flavor's own
        // service class is built.
        val intent = PolUtils.createExplicitFromImplicitIntent(app, Intent(app.getString(R.string.ESS_ACTION_NAME)))
        // The service is created and started with start id 1 before binding; onBind then yields
        // the binder that the listener and searches go through.
        val service = Robolectric.buildService(ESSmomentumberna::class.java, intent).create().startCommand(0, 1).get()
        search = EmergencySearchApi.Stub.asInterface(service.onBind(intent))
        // What MainActivity's listener does with each result.
        search.addListener(object : EmergencySearchListener.Stub() {
            override fun getCode() = 1111
            override fun handleEmergencySearchUpdate() {
                Globals.getInstance().setArInterventions(search.emergencySearchResponse)
                Globals.getInstance().isEmergencySearchUpdated()
            }
        })
        // One search, then up to 1500 ms of settling for its result to reach the list fragment.
        search.performSearch()
        AppHost.settle(main, 1500)
        val tts = PolUtils.createExplicitFromImplicitIntent(app, Intent(app.getString(R.string.TTS_ACTION_NAME)))
        ticTac = Robolectric.buildService(TTSmomentumberna::class.java, tts).create().get()
        // From here on, bindService for this component connects to ticTac instead of creating
        // another instance.
        shadowOf(app).setComponentNameAndServiceForBindService(tts.component, ticTac.onBind(tts))
        return main
    }

    private fun open(main: MainActivity, title: String) {
        val list = main.findViewById<ListView>(R.id.emergencyFragList_listView)
        // Finds the row by the title key of its adapter item; first throws if no item has that
        // title.
        val position = (0 until list.adapter.count).first { (list.adapter.getItem(it) as Map<*, *>)["title"] == title }
        // getView builds a row view for the click, so the item does not need to be laid out on
        // screen.
        list.performItemClick(list.adapter.getView(position, null, list), position, position.toLong())
        AppHost.settle(main, 500)
    }

    /** The user slides the slider to its end and lets go. */
    private fun slide(main: MainActivity) {
        val slider = main.findViewById<SeekBar>(R.id.emergencyFragDetail_seekBar)
        // Setting progress does not count as a release, so onStopTrackingTouch is called by hand,
        // as when the finger lifts at the end.
        slider.progress = 100
        shadowOf(slider).onSeekBarChangeListener.onStopTrackingTouch(slider)
        AppHost.settle(main, 1500)
    }

    private fun userStatus(id: Int): Int? {
        // Stays null when the test user has no entry under userStatuses.
        var status: Int? = null
        intervention(id) { status = it.getAsJsonObject("userStatuses")["anna.meier@demo.example"]?.asInt }
        return status
    }

    /**
     * Hands the record with this id to change inside Backend.change, so edits land in the backend
     * data; first throws if no record has the id.
     */
    private fun intervention(id: Int, change: (JsonObject) -> Unit) = Backend.change { data ->
        change(data.getAsJsonArray("interventions").map { it.asJsonObject }.first { it["id"].asInt == id })
    }

    @Test
    fun searchListsTheActiveEmergenciesAround() {
        val main = emergencies()

        // The search returns two of the seeded interventions, in this order.
        assertEquals(2, search.emergencySearchCount)
        assertEquals(EmergencyFragList::class, screen(main)::class)
        val list = main.findViewById<ListView>(R.id.emergencyFragList_listView)
        assertEquals(listOf("Cardiac arrest", "Smoke in stairwell"), (0 until list.adapter.count).map { (list.adapter.getItem(it) as Map<*, *>)["title"] })
        // Row 0 shows title, area, street and travel estimate; containsAll ignores any other texts
        // and their order.
        assertTrue(AppHost.texts(list.getChildAt(0)).containsAll(listOf("Cardiac arrest", "Old town", "Kramgasse", "~8 min")))
    }

    @Test
    fun acceptedBySlidingThenLeavingCompletedWithAttendeesAndMap() {
        val main = emergencies()
        open(main, "Cardiac arrest")
        assertEquals(EmergencyFragDetail::class, screen(main)::class)
        // The address shows street and number joined by a comma.
        assertEquals("Kramgasse, 12", main.findViewById<TextView>(R.id.emergencyFragDetail_textViewAddress).text)

        slide(main)
        assertEquals(EmergencyFragAccepted::class, screen(main)::class)
        assertEquals(9, userStatus(5001)) // Accepted
        assertTrue(texts(main).contains("Railway station")) // the nearest defibrillator

        tap(main, R.id.emergencyFragAccepted_textViewLeaving)
        assertEquals(18, userStatus(5001)) // On the way
        tap(main, R.id.emergencyFragAccepted_textViewCompleted)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Confirming the dialog sends the completed status, and settling lets that call finish
        // before the status is read.
        AppHost.settle(main, 1500)
        assertEquals(20, userStatus(5001)) // Completed
        assertTrue(texts(main).contains(app.getString(R.string.uiEmergencyAccepted_button_completed_pressed)))

        // The menu item goes straight to the current fragment, with no options menu inflated.
        screen(main).onOptionsItemSelected(RoboMenuItem(R.id.item_attendees))
        AppHost.settle(main, 1500)
        assertEquals(InterventionAttendeesContainerFragment::class, screen(main)::class)
        // Back returns to the accepted screen so that the map tile can be tapped.
        main.onBackPressed()
        AppHost.settle(main, 300)

        tap(main, R.id.emergencyFragAccepted_linearLayoutMap)
        assertEquals(EmergencyFragAcceptedMap::class, screen(main)::class)
    }

    @Test
    fun anAcceptedEmergencyIsUpdatedUntilTheDispatchClosesIt() {
        val main = emergencies()
        open(main, "Cardiac arrest")
        slide(main)
        // The accepted screen started the polling service for its intervention.
        val started = generateSequence { shadowOf(app).nextStartedService }.last { it.component == ticTac.javaClass.let { c -> android.content.ComponentName(app, c) } }
        // Robolectric only records startService, so the recorded intent is passed to the service
        // by hand to start its polling.
        ticTac.onStartCommand(started, 0, 1)

        // The title changes only in the backend, so only the next poll can bring it to the screen.
        intervention(5001) { it.addProperty("title", "Cardiac arrest, second floor") }
        // Advances the main looper's clock by 30 s so the polling service's timed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        AppHost.settle(main, 1500)
        assertEquals("Cardiac arrest, second floor", main.findViewById<TextView>(R.id.emergencyFragAccepted_textViewTitle).text.toString())

        // The backend now reports the intervention as closed, which the next poll answers with the
        // closed dialog.
        intervention(5001) { it.addProperty("status", 2) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        AppHost.settle(main, 1500)
        assertEquals("This emergency is closed.", ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        AppHost.settle(main, 500)
        assertEquals(EmergencyFragList::class, screen(main)::class)
        // After the dialog is confirmed, the app no longer records an accepted intervention.
        assertTrue(!PolUtils.hasAcceptedIntervention(app))
    }

    @Test
    fun cantTakeAnEmergencyCanceledMeanwhileAndSaysWhy() {
        val main = emergencies()
        open(main, "Smoke in stairwell")
        // The status changes after the detail opened, so the screen still offers the slider and
        // the accept attempt meets the new status.
        intervention(5002) { it.addProperty("status", 1) }

        slide(main)
        assertEquals(EmergencyFragCantAccept::class, screen(main)::class)
        assertEquals("This emergency is no longer active.", main.findViewById<TextView>(R.id.emergencyFragCantAccept_textViewInfo).text.toString())
        tap(main, R.id.emergencyFragCantAccept_textViewDone)
        assertEquals(EmergencyFragList::class, screen(main)::class)
    }

    @Test
    fun waitsOutTheHeroTimeThenIsAccepted() {
        val main = emergencies()
        open(main, "Smoke in stairwell")
        // The dispatch alerted it 27 s ago: it collects volunteers for 30 s.
        intervention(5002) { it.addProperty("creationTime", LocalDateTime.now().minusSeconds(27).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))) }

        // With 27 of the 30 s gone, the slide leaves the detail screen showing the waiting text,
        // and no status is sent yet.
        slide(main)
        assertEquals(EmergencyFragDetail::class, screen(main)::class)
        assertTrue(texts(main).contains(app.getString(R.string.legacy_emergency_waiting)))
        assertEquals(null, userStatus(5002))
        // 3.5 s covers the remaining 3 s; after that the acceptance goes through.
        AppHost.settle(main, 3500)
        assertEquals(EmergencyFragAccepted::class, screen(main)::class)
        assertEquals(9, userStatus(5002))
    }

    /** What the detail asks for with use_google_api_for_user_distance on (off in the shipped values). */
    @Test
    fun theRouteDistanceIsAskedForFromTheUserToTheEmergency() {
        val main = emergencies()
        open(main, "Cardiac arrest")
        // The view model is created for the detail fragment so the test can give it both positions
        // directly.
        val route = UserDistanceViewModel.create(screen(main), BootStrap.instance.serviceLocator)
        // Origin is the position set by locate; the destination is set by the test.
        route.fetchDistanceFrom(BootStrap.instance.locationService.getLocation()!!, Location("fake").apply { latitude = 46.9476; longitude = 7.451 })
        val shown = InterventionSteps.waitFor("the route") { route.userRoute.value }

        val query = InterventionSteps.requests("GET", "maps/api/directions/json").last()["query"].asJsonObject
        // Coordinates are sent without trailing zeros: 46.9490 goes out as 46.949 and 7.4390 as
        // 7.439.
        assertEquals("46.949,7.439" to "46.9476,7.451", query["origin"].asString to query["destination"].asString)
        // distanceMeters is read from the route the view model posted.
        assertEquals(924, shown.distanceMeters)
    }

    @Test
    fun rejectingGoesBackToTheList() {
        val main = emergencies()
        open(main, "Smoke in stairwell")

        // Rejecting returns to the list at once and changes the user's status for 5002.
        tap(main, R.id.btn_reject_mission)
        assertEquals(EmergencyFragList::class, screen(main)::class)
        assertEquals(4, userStatus(5002)) // Refused
    }
}
