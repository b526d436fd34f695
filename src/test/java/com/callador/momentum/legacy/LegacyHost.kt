package com.callador.momentum.legacy

import android.Manifest
import android.app.Activity
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.callador.momentum.AppHost
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.legacy.activity.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.callador.momentum.startup.configuration.ConfigurationActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

/** The legacy screens' tests' way into the app: its start, the main screen, a login, a location. */
object LegacyHost {

    /**
     * The app after its configuration step (which stores the DAE catalogue), with location granted
     * as after the onboarding, on its main screen; logged in through Home's login form.
     */
    fun main(login: Boolean = true): MainActivity {
        // Each test is a new device with new folders; the file provider's roots of the last one go.
        ReflectionHelpers.setStaticField(FileProvider::class.java, "sCache", HashMap<Any, Any>())
        // The order matters: start, grant location as the onboarding would, store the DAE
        // catalogue through the configuration step, and only then open the main screen.
        AppHost.start()
        shadowOf(AppHost.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        AppHost.settle(AppHost.launch(ConfigurationActivity::class.java))
        val main = AppHost.launch(MainActivity::class.java)
        if (login) {
            main.findViewById<EditText>(R.id.edtUser).setText("anna.meier@demo.example")
            main.findViewById<EditText>(R.id.edtPassword).setText("Rescue-2024")
            // Logs in through Home's own form; the tap waits 1500 ms for the login to finish.
            tap(main, R.id.btnLogin)
        }
        return main
    }

    /** A fix as the fused location provider hands it to the app's location service. */
    fun locate(latitude: Double, longitude: Double) {
        // The fix goes straight into the location service's callback, so no location provider is
        // needed.
        BootStrap.instance.locationService.onLocationReceived(Location("fused").apply {
            this.latitude = latitude
            this.longitude = longitude
            // Each fix carries an accuracy of 5 m and the current time.
            accuracy = 5f
            time = System.currentTimeMillis()
        })
    }

    /** The screen shown in the main screen's navigation host. */
    fun screen(main: MainActivity): Fragment =
        main.supportFragmentManager.findFragmentById(R.id.navHost)!!.childFragmentManager.primaryNavigationFragment!!

    /** Taps a view and lets the app work; returns the activity the app started, if any. */
    fun tap(activity: Activity, id: Int) = tap(activity, activity.findViewById(id))

    /**
     * Every tap is followed by 1500 ms of app work, and it returns whatever activity intent the
     * app started meanwhile.
     */
    fun tap(activity: Activity, view: View) = view.performClick().let { AppHost.settle(activity, 1500) }

    /** Taps the shown text (on its clickable row). */
    fun tapText(activity: Activity, text: String): android.content.Intent? {
        // Only an exact TextView text matches; the walk then goes up to the nearest ancestor with
        // a click listener, since the text itself is usually not clickable.
        var view: View? = find(activity.window.decorView, text) ?: error("No \"$text\" on the screen")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        // With no clickable ancestor up to the root, `view` is null here and the !! fails the
        // test.
        return tap(activity, view!!)
    }

    /** Opens an item of the More tab. */
    fun more(main: MainActivity, title: String) {
        // Switching the tab goes through `selectedItemId`; the 500 ms let the More list show
        // before its titles are searched.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.navigation_more
        AppHost.settle(main, 500)
        tapText(main, title)
    }

    fun texts(activity: Activity) = AppHost.texts(activity).joinToString("\n")

    /**
     * Depth-first; the first match in child order wins.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
