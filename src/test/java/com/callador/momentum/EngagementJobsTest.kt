/*
 * Drives the engagement management screens through their views. Each test opens the profile list
 * with openProfiles, changes a switch, radio button, weekday, day off, area or group, and settles
 * the activity so the change can go out. It then backs out and opens the screen again, checking
 * the state that is read back. main holds the one main activity for the whole test. The lookup
 * helpers search the screen shown at the moment of the call, so they work only once that screen is
 * open.
 */
package com.callador.momentum

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import com.buildware.widget.indeterm.IndeterminateCheckBox
import com.callador.momentum.UserSteps.row
import com.callador.momentum.UserSteps.swipe
import com.callador.momentum.UserSteps.tap
import com.callador.momentum.UserSteps.view
import com.callador.momentum.UserSteps.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * Engagement management, reached from the profile page, against the backend stand-in:
 * what a screen changes is read back by opening it again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class EngagementJobsTest {

    /**
     * Set by the first openProfiles call of a test and read by every helper, so a test must call
     * openProfiles before any other helper.
     */
    private lateinit var main: Activity

    /**
     * Logs in, starts the app, opens the profile page from home and follows its engagement
     * management link, as a user taps it in the page.
     */
    private fun openProfiles() {
        // On a later call in the same test the app is already running and the profile page is
        // open, so only the management link is followed again.
        if (!::main.isInitialized) {
            AppHost.start()
            UserSteps.logIn()
            main = UserSteps.startApp()
            // The button is looked up until it is shown, because takeIf turns a hidden button into
            // null and waitFor keeps polling on null.
            waitFor("profile button") { main.findViewById<View>(R.id.btnProfile)?.takeIf { it.isShown } }.performClick()
        }
        val page = waitFor("profile page") { main.findViewById<WebView>(R.id.webView) }
        // Calls the page's WebViewClient with the engagement management link, as a tap on that
        // link in the page would; the wait for the Weekdays row on the next line shows that the
        // native list opened.
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "https://app-demo.dispatch.example/engagement-management/index")
        // The Weekdays row appearing marks the profile list as loaded.
        view(main, "Weekdays")
    }

    /** Goes back the given number of screens and opens the one named by the text again. */
    private fun reopen(back: Int, text: String) {
        // Each back press leaves one screen, so back must equal the number of screens between the
        // current one and the screen holding the text to tap.
        repeat(back) { main.onBackPressed() }
        tap(main, text)
    }

    /**
     * The row's checkbox is an IndeterminateCheckBox, so tests can read isIndeterminate as well as
     * isChecked.
     */
    private fun checkbox(text: String) = row(main, text).findViewById<IndeterminateCheckBox>(R.id.checkbox)

    private fun allAreas() = main.findViewById<CompoundButton>(R.id.allAreasSwitch)

    /**
     * The profile's on/off switch, found inside the list row titled with the profile's name.
     */
    private fun switchOf(title: String) = row(main, title).findViewById<CompoundButton>(R.id.switchEnabled)

    @Test
    fun `a profile is switched on in the list`() {
        openProfiles()
        // Expected starting data: Weekdays is on and Night shift is off.
        assertEquals(listOf(true, false), listOf(switchOf("Weekdays").isChecked, switchOf("Night shift").isChecked))

        switchOf("Night shift").performClick()
        // The click comes first, then the settle gives the change a second to be sent, then back;
        // reopening earlier could read the old state.
        AppHost.settle(main, 1000)
        main.onBackPressed()
        openProfiles()
        // waitFor rather than assert, because the reopened list can fill in its switches after the
        // rows appear.
        waitFor("night shift on") { switchOf("Night shift").isChecked }
    }

    @Test
    fun `a profile's detail shows the cards it has, and its availability type is set there`() {
        openProfiles()
        tap(main, "Weekdays")
        view(main, "Areas")
        main.onBackPressed()

        tap(main, "Night shift")
        view(main, "Groups")
        // Night shift's detail shows Groups but no Areas card, unlike Weekdays.
        assertFalse(AppHost.texts(main).contains("Areas"))
        waitFor("calendar checked") { main.findViewById<CompoundButton>(R.id.calendarRadioButton).isChecked }
        main.findViewById<CompoundButton>(R.id.recurringDaysRadioButton).performClick()
        AppHost.settle(main, 1000)
        main.onBackPressed()
        tap(main, "Night shift")
        waitFor("recurring days checked") { main.findViewById<CompoundButton>(R.id.recurringDaysRadioButton).isChecked }
    }

    @Test
    fun `availability shows the recurring days of its type, a weekday is added and a day off swiped away`() {
        openProfiles()
        tap(main, "Weekdays")
        tap(main, "Availability")
        view(main, "Recurring days")
        assertFalse(AppHost.texts(main).contains("Calendar periods"))
        // A day counts as selected unless its background is a ColorDrawable of color 0; a
        // background of another kind gives null here, and null differs from 0, so that day counts
        // as selected too.
        fun selected(day: String) = (view(main, day).background as? ColorDrawable)?.color != 0
        assertEquals(listOf(true, false), listOf(selected("Fr"), selected("Sa")))

        tap(main, "Sa")
        AppHost.settle(main, 1000)
        // Swiping the day-off row removes that period.
        swipe(row(main, "24-12-2025 → 26-12-2025"))
        waitFor("day off gone") { !AppHost.texts(main).contains("24-12-2025 → 26-12-2025") }
        AppHost.settle(main, 1000)

        // One back press returns to the profile detail, and Availability is opened again so the
        // saved days are read back.
        reopen(1, "Availability")
        waitFor("saturday chosen") { selected("Sa") }
        view(main, "07:00 → 19:00")
        assertFalse(AppHost.texts(main).contains("24-12-2025 → 26-12-2025"))
    }

    @Test
    fun `a parent area shows the state of its leaves, checking it chooses them all, and all areas stands for the choice`() {
        openProfiles()
        tap(main, "Weekdays")
        tap(main, "Areas")
        assertEquals(listOf(true, false), listOf(checkbox("City").isChecked, checkbox("Region").isChecked))

        // Region is checked, City's row is opened to show its leaves, and Old town is unchecked;
        // back on the tree, City then shows the indeterminate state.
        checkbox("Region").performClick()
        row(main, "City").performClick()
        checkbox("Old town").performClick()
        AppHost.settle(main, 1000)
        main.onBackPressed()
        waitFor("city indeterminate") { checkbox("City").isIndeterminate }
        allAreas().performClick()
        AppHost.settle(main, 1000)

        reopen(1, "Areas")
        waitFor("all areas on") { allAreas().isChecked }
        // While all areas is on, the area tree is not listed.
        assertFalse(AppHost.texts(main).contains("City"))
        allAreas().performClick()
        // Switching all areas off shows the tree again with the earlier choice kept: City partly
        // chosen and Region checked.
        assertEquals(listOf(true, true), listOf(checkbox("City").isIndeterminate, checkbox("Region").isChecked))
        row(main, "Region").performClick()
        // Checking Region earlier chose all of its leaves.
        assertEquals(listOf(true, true), listOf(checkbox("North valley").isChecked, checkbox("Lake shore").isChecked))
    }

    @Test
    fun `groups are chosen in the group tree, and a chosen group's own areas are chosen from it`() {
        openProfiles()
        tap(main, "Weekdays")
        tap(main, "Groups")
        assertEquals(listOf(true, false), listOf(checkbox("First responders").isChecked, checkbox("Fire brigade").isChecked))
        checkbox("Fire brigade").performClick()
        AppHost.settle(main, 1000)

        row(main, "First responders").performClick()
        row(main, "First responders city").performClick()
        // The group's own area screen starts with all areas on; it is switched off and City alone
        // is chosen.
        waitFor("all areas of the group") { allAreas().isChecked }
        allAreas().performClick()
        checkbox("City").performClick()
        AppHost.settle(main, 1000)

        // Three back presses leave the screens opened from the group tree, and Groups is tapped
        // again to read the saved state.
        reopen(3, "Groups")
        waitFor("fire brigade chosen") { checkbox("Fire brigade").isChecked }
        row(main, "First responders").performClick()
        row(main, "First responders city").performClick()
        val city = checkbox("City").isChecked
        // After reopening, the group's own areas read all areas off, City chosen and Region not.
        assertEquals(listOf(false, true, false), listOf(allAreas().isChecked, city, checkbox("Region").isChecked))
    }
}
