/*
 * Checks the app's location features against positions fed in through DeviceLocation. The features
 * are the GPS fix, the CALL tab's emergency numbers and coordinates, continuous geolocation and
 * its geofence, reports during an intervention and the legacy national report. Each test starts
 * the app in the @Before step, grants location or allows it through the main screen's dialog, and
 * moves the device. It then waits for running services, registered geofences or the records that
 * sent reads back from the backend. waitFor is used throughout because services, the looper and
 * network replies finish after the step that starts them.
 */
package com.callador.momentum

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import ch.callador.core.background_location.converter.EmptyGpsInfo
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import com.callador.momentum.UserSteps.row
import com.callador.momentum.UserSteps.tap
import com.callador.momentum.UserSteps.view
import com.callador.momentum.UserSteps.waitFor
import com.callador.momentum.engagement_management.location.service.EngagementManagementLocationService
import com.callador.momentum.legacy.activity.main.MainActivity
import com.callador.momentum.legacy.national.location.service.NationalLocationService
import com.callador.momentum.service.background_location.BackgroundLocationService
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowView

/**
 * Location and the CALL tab: the device's position comes from the shadowed
 * GPS provider through [DeviceLocation]; what the app sends is read from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi", shadows = [DeviceLocation.Fused::class, DeviceLocation.Geofencing::class], instrumentedPackages = ["com.google.android.gms.location"])
class LocationJobsTest {

    /**
     * A getter, so each access fetches the GPS service through the service locator of the app
     * started for the current test.
     */
    private val gps get() = BootStrap.instance.serviceLocator.getGpsService()

    @Before
    fun start() = AppHost.start()

    /**
     * Splits the "locations" records by kind. National reports are the ones that carry an email.
     * Any other kind keeps records whose continuous flag equals (kind == "continuous"), so
     * "intervention" selects continuous=false; for example {"continuous":false} is kept for
     * "intervention" and dropped for "continuous".
     */
    private fun sent(kind: String) = Backend.records("locations").map { it.asJsonObject }.filter {
        when (kind) {
            "national" -> it.has("email")
            else -> it.has("continuous") && it["continuous"].asBoolean == (kind == "continuous")
        }
    }

    /** The main screen of a user who has not allowed location yet; its dialog asks. */
    private fun allowLocationOnMainScreen(): Activity {
        val main = AppHost.launch(MainActivity::class.java)
        // getLatestDialog gives null until a dialog is shown, so waitFor keeps polling until the
        // location dialog appears.
        val dialog = waitFor("location dialog") { ShadowDialog.getLatestDialog() as AlertDialog? }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppHost.settle(main, 500)
        AppHost.settle(main, 500)
        return main
    }

    private fun openCallTab(main: Activity) {
        tap(main, "Call")
    }

    @Test
    fun `the app's GPS fix starts once location is allowed and follows the device`() {
        // Before location is allowed, the GPS service reports an empty GpsInfo.
        assertEquals(EmptyGpsInfo(), gps.getLocationAsGpsInfo())

        allowLocationOnMainScreen()
        DeviceLocation.moveTo(46.948, 7.4474, 540.0)
        // Positions can arrive before a fix, so the wait lasts until gps reads 1 and returns that
        // fix.
        val fix = waitFor("fix") { gps.getLocationAsGpsInfo().takeIf { it.gps == 1 } }
        assertEquals(listOf(46.948, 7.4474, 540.0), listOf(fix.latitude, fix.longitude, fix.altitude))
    }

    /** The refresh spinner's animation must end for the pull to refresh: the screen draws its frames. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun `the CALL tab lists the emergency numbers without login, refreshes on a pull and dials the tapped one`() {
        // Both switches are static and affect every later test in the same run, so the finally
        // block turns them off again even when an assertion fails.
        ShadowView.setUseRealDrawTraversals(true)
        ShadowView.setUseRealViewAnimations(true)
        try {
            val main = AppHost.launch(MainActivity::class.java)
            // Closes the location dialog, if one is showing, without allowing location, so the
            // CALL tab works as for a guest.
            ShadowDialog.getLatestDialog()?.dismiss()
            openCallTab(main)
            view(main, "Fire brigade")
            val numbers = main.findViewById<View>(R.id.containerEmergencyNumbers)
            val list = numbers.findViewById<RecyclerView>(R.id.recyclerView)
            // The first three texts of the list are number, name, number, in this order.
            assertEquals(listOf("118", "Fire brigade", "144"), AppHost.texts(list).take(3))

            val shown = list.adapter
            UserSteps.pull(numbers)
            // A refresh is detected by the list getting a new adapter instance; the old one is
            // compared by identity.
            waitFor("list fetched again") { list.adapter !== shown }

            row(main, "Fire brigade").performClick()
            val dial = shadowOf(AppHost.app).nextStartedActivity
            // The Fire brigade row dials 118, the number listed before it.
            assertEquals(Intent.ACTION_DIAL to "tel:118", dial.action to dial.dataString)
        } finally {
            ShadowView.setUseRealDrawTraversals(false)
            ShadowView.setUseRealViewAnimations(false)
        }
    }

    @Test
    fun `my coordinates read no GPS without location, searching without a fix, then WGS84 and the Swiss grid`() {
        var main: Activity = AppHost.launch(MainActivity::class.java)
        ShadowDialog.getLatestDialog()?.dismiss()
        openCallTab(main)
        view(main, "CH1903")
        // drop(1) skips the first text on the screen; the next four are each label followed by its
        // value.
        assertEquals(listOf("WGS84", "No GPS", "CH1903", "No GPS"), AppHost.texts(main).drop(1).take(4))

        // The guest screen is finished before a new main screen is opened with location allowed.
        main.finish()
        main = allowLocationOnMainScreen()
        openCallTab(main)
        // With location allowed but no position yet, the WGS84 field shows the searching text; it
        // is matched exactly, with its single ellipsis character.
        waitFor("searching") { main.findViewById<TextView>(R.id.callFragTextViewCoordinateWGS).text == "Searching…" }

        DeviceLocation.moveTo(46.948, 7.4474, 540.0)
        // WGS84 is shown with six decimals on each side, separated by "  /  ".
        waitFor("coordinates") { main.findViewById<TextView>(R.id.callFragTextViewCoordinateWGS).text == "46.948000  /  7.447400" }
        assertEquals("600667 / 199657 / 490", main.findViewById<TextView>(R.id.callFragTextViewCoordinateCH1093).text)
    }

    @Test
    fun `continuous geolocation switched on in settings sends a position and sets a geofence, switched off removes it`() {
        // Granting both permissions up front means no dialog is needed for the background
        // services.
        shadowOf(AppHost.app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        UserSteps.logIn()
        val main = UserSteps.startApp()
        var settings = UserSteps.openSettings(main)
        val geolocation = row(settings, "Continuous geolocation").findViewById<CompoundButton>(R.id.switchStatus)
        assertFalse(geolocation.isChecked)

        geolocation.performClick()
        // The switch starts the service, which sends one continuous position and then stops on its
        // own; each step is awaited in turn.
        waitFor("service running") { AppHost.isRunning(EngagementManagementLocationService::class.java) }
        DeviceLocation.moveTo(46.9, 7.4)
        val position = waitFor("position sent") { sent("continuous").singleOrNull() }
        assertEquals(46.9, position["location"].asJsonObject["latitude"].asDouble, 0.0)
        waitFor("service done") { !AppHost.isRunning(EngagementManagementLocationService::class.java) }
        val area = BootStrap.instance.serviceLocator.getGeofenceRepository(AppHost.app).get(GeofenceTypeEnum.ENGAGEMENT_MANAGEMENT)!!
        // The engagement geofence is centred on the position that was sent, with a radius of 150.
        assertEquals(listOf(46.9, 7.4, 150f), listOf(area.latitude, area.longitude, area.radius))
        // The geofence's id must also be registered with the Geofencing shadow.
        assertTrue(area.id in DeviceLocation.Geofencing.geofences.keys)

        settings.finish()
        settings = UserSteps.openSettings(main)
        // The reopened settings read the switch state back, so the wait lasts until it shows as on
        // before it is clicked off.
        val again = waitFor("switch on") { row(settings, "Continuous geolocation").findViewById<CompoundButton>(R.id.switchStatus).takeIf { it.isChecked } }
        again.performClick()
        waitFor("geofence removed") { area.id !in DeviceLocation.Geofencing.geofences.keys }
    }

    @Test
    fun `after a reboot the geofences are set again, and leaving one sends the new position`() {
        shadowOf(AppHost.app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        UserSteps.logIn()
        // The service is started directly, without the settings screen.
        EngagementManagementLocationService.start(AppHost.app)
        waitFor("service running") { AppHost.isRunning(EngagementManagementLocationService::class.java) }
        DeviceLocation.moveTo(46.9, 7.4)
        waitFor("position sent") { sent("continuous").size == 1 }
        val first = DeviceLocation.Geofencing.geofences.keys.single()

        // Clearing the registered geofences stands for their loss at reboot; the boot broadcast
        // must register one again, and the id it gets differs from the first.
        DeviceLocation.Geofencing.geofences.clear()
        AppHost.app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(AppHost.app.packageName))
        val after = waitFor("geofence set again") { DeviceLocation.Geofencing.geofences.keys.singleOrNull() }
        assertNotEquals(first, after)

        // Leaving the geofence must start the service again, and the next position becomes the
        // second continuous record.
        DeviceLocation.Geofencing.exitAll()
        waitFor("service started again") { AppHost.isRunning(EngagementManagementLocationService::class.java) }
        DeviceLocation.moveTo(46.91, 7.41)
        waitFor("new position sent") { sent("continuous").size == 2 }
        assertEquals(46.91, sent("continuous")[1]["location"].asJsonObject["latitude"].asDouble, 0.0)
    }

    @Test
    fun `positions are reported while the user is engaged in an intervention, and the server's answer ends them`() {
        shadowOf(AppHost.app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        UserSteps.logIn()
        val interventions = BootStrap.instance.serviceLocator.getInterventionDetailUseCase(AppHost.app, 5001)
        // changeUserStatus suspends, so runBlocking runs it before the app starts; the status is
        // set to 9 for intervention 5001.
        runBlocking { interventions.changeUserStatus(5001, 9, null) }
        UserSteps.startApp()
        waitFor("service running") { AppHost.isRunning(BackgroundLocationService::class.java) }

        DeviceLocation.moveTo(46.95, 7.44)
        waitFor("position sent") { sent("intervention").size == 1 }
        // After the first report the looper is settled for 500 ms to check that the service keeps
        // running after sending.
        AppHost.settle(null, 500)
        assertTrue(AppHost.isRunning(BackgroundLocationService::class.java))

        // Once the status changes to 4, the next position is still reported, and then the service
        // stops.
        runBlocking { interventions.changeUserStatus(5001, 4, null) }
        DeviceLocation.moveTo(46.96, 7.45)
        waitFor("service stopped") { !AppHost.isRunning(BackgroundLocationService::class.java) }
        assertEquals(listOf(46.95, 46.96), sent("intervention").map { it["location"].asJsonObject["latitude"].asDouble })
        // Intervention reports carry the device's uuid as deviceId.
        assertEquals(BootStrap.instance.serviceLocator.getDeviceInformation(AppHost.app).uuid(), sent("intervention")[0]["deviceId"].asString)
    }

    @Test
    fun `the main screen sends the legacy national position with the login and leaves a geofence`() {
        shadowOf(AppHost.app).grantPermissions(ACCESS_FINE_LOCATION, ACCESS_BACKGROUND_LOCATION)
        UserSteps.logIn()
        UserSteps.startApp()
        waitFor("service running") { AppHost.isRunning(NationalLocationService::class.java) }

        DeviceLocation.moveTo(46.95, 7.44)
        val report = waitFor("position sent") { sent("national").singleOrNull() }
        // The national report sends the login email, and latitude and longitude as strings, so all
        // three are read with asString.
        assertEquals(listOf(UserSteps.EMAIL, "46.95", "7.44"), listOf("email", "latitude", "longitude").map { report[it].asString })
        waitFor("service done") { !AppHost.isRunning(NationalLocationService::class.java) }
        // The only geofence type stored is NATIONAL.
        assertEquals(listOf(GeofenceTypeEnum.NATIONAL), BootStrap.instance.serviceLocator.getGeofenceRepository(AppHost.app).getTypes())
    }
}
