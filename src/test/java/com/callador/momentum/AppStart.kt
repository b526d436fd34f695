package com.callador.momentum

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (see README): Robolectric, the app's host here, launches the app from its
 * launcher activity with the backend stand-in running, follows each activity the app starts,
 * prints what each screen shows and saves a picture of it under target/screens/. Where a screen
 * waits for the user, it taps (or swipes) the views a user would, named with -Dtap=<id>,<id>...
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class AppStart {

    /**
     * Consumed in order across all screens. Without -Dtap there are no taps, and empty entries
     * (from ",,") are skipped.
     */
    private val taps = ArrayDeque(System.getProperty("tap", "").split(",").filter { it.isNotBlank() })
    /**
     * Numbers the picture files from 1, so they sort in the order the screens were shown.
     */
    private var screen = 0

    @Test
    fun start() {
        AppHost.start()
        // Runs until a screen neither starts an activity by itself nor after its taps. With no
        // launcher activity, nothing runs.
        var intent: Intent? = AppHost.app.packageManager.getLaunchIntentForPackage(AppHost.app.packageName)
        while (intent != null) {
            val activity = AppHost.launch(intent)
            show(activity)
            // The screen is shown again after settling, so what it loaded meanwhile is printed and
            // drawn.
            intent = AppHost.settle(activity) ?: show(activity).let { tap(activity) }
        }
    }

    private fun show(activity: Activity) {
        val name = activity.javaClass.simpleName
        println("== screen ${++screen}: $name")
        // Drawn first: drawing lets a page that is still scrolling into view settle.
        AppHost.picture(activity, File("target/screens/$screen-$name.png"))
        AppHost.texts(activity).forEach { println("   $it") }
    }

    /**
     * Taps the next views named on the command line (a pager named there is swiped on to its next
     * page), and returns the activity that follows.
     */
    private fun tap(activity: Activity): Intent? {
        val resources = AppHost.app.resources
        while (taps.isNotEmpty()) {
            val id = resources.getIdentifier(taps.removeFirst(), "id", AppHost.app.packageName)
            // A name that matches no view on this screen is used up without a tap.
            val view = activity.findViewById<View>(id) ?: continue
            println("   (tap ${resources.getResourceEntryName(id)})")
            // A pager is scrolled smoothly to its next page rather than clicked.
            if (view is ViewPager) view.setCurrentItem(view.currentItem + 1, true) else view.performClick()
            // Stops as soon as a tap starts an activity; the remaining names are kept for the
            // screens that follow.
            AppHost.settle(activity)?.let { return it }
            show(activity)
        }
        return null
    }
}
