package com.callador.momentum

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.Backend
import ch.callador.api.user.ApiUserProfileProfileRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The host's part of running the app under Robolectric, for the start command and the job tests:
 * the backend stand-in, the content providers Android starts with the app (Firebase, WorkManager),
 * letting the app work until it starts an activity or rests, and reading a screen.
 */
object AppHost {

    val app get() = RuntimeEnvironment.getApplication()

    fun start() {
        Backend.start()
        // Android grants the manifest's install-time permissions when the app is installed
        // (Firebase Analytics checks these two); location and the like stay runtime permissions.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // A new app process holds no singletons: drop the profile repository (and the login it
        // reads) that an earlier test's app made.
        ApiUserProfileProfileRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent = Intent(app, activityClass)): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    fun launch(intent: Intent): Activity =
        launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    /**
     * Lets the app work (main looper and background threads) until it starts an activity or rests.
     * The system's permission dialog is answered as a user would: allow.
     */
    fun settle(activity: Activity? = null, millis: Long = 4000): Intent? {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(app).nextStartedActivity
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS && activity != null) {
                allow(activity, next)
            } else if (next != null) {
                return next
            }
            Thread.sleep(50)
        }
        return null
    }

    private fun allow(activity: Activity, request: Intent) {
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        val result = Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
    }

    /** The texts a user sees on the screen, in layout order. */
    fun texts(view: View): List<String> = when {
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Draws the window into a PNG file. */
    fun picture(activity: Activity, file: File) {
        val decor = activity.window.decorView
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
