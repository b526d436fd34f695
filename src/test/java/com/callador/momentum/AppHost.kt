package com.callador.momentum

import android.Manifest
import android.app.Activity
import android.app.Service
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.startup.AppInitializer
import androidx.work.impl.WorkManagerImpl
import backend.Backend
import ch.callador.api.user.ApiUserProfileProfileRepository
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The host's part of running the app under Robolectric, for the start command and the job tests:
 * the backend stand-in (freshly seeded for each test), the content providers Android starts with the app (Firebase, WorkManager),
 * letting the app work until it starts an activity or rests, and reading a screen.
 */
object AppHost {

    /**
     * A getter, so every call reads the application of the test now running rather than one kept
     * from an earlier test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Order matters: the backend is seeded, the singletons and WorkManager are dropped, and only
     * then are the providers created, so they build their state for this test's app.
     */
    fun start() {
        Backend.start()
        Backend.reset()
        // Controllers belong to an earlier test's app; none of them is carried over.
        services.clear()
        // Each listed class must have a static field named "instance", or this throws; setting it
        // to null makes the next use build it again.
        newProcess.forEach { Class.forName(it).getDeclaredField("instance").apply { isAccessible = true }.set(null, null) }
        // WorkManager keeps its instance in these two statics; clearing both lets its provider
        // below initialise it anew for this app.
        listOf("sDefaultInstance", "sDelegatedInstance").forEach { WorkManagerImpl::class.java.getDeclaredField(it).apply { isAccessible = true }.set(null, null) }
        // AppInitializer remembers its singleton and the initializers already run; dropping it
        // lets the startup initializers run again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // Android grants the manifest's install-time permissions when the app is installed
        // (Firebase Analytics checks these two); location and the like stay runtime permissions.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // A device runs the app in the process named after its package (WorkManager runs its work
        // in-process only there).
        app.applicationInfo.processName = app.packageName
        // GET_PROVIDERS is needed for providers to be filled in; with none declared the list is
        // null and nothing is created.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // A new app process holds no singletons: drop the profile repository (and the login it
        // reads) that an earlier test's app made.
        ApiUserProfileProfileRepository::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * setup() takes the activity through create, start, post-create and resume, and makes it
     * visible.
     */
    fun <T : Activity> launch(activityClass: Class<T>, intent: Intent = Intent(app, activityClass)): T =
        Robolectric.buildActivity(activityClass, intent).setup().get()

    /**
     * The intent must name its component: an implicit intent throws here.
     */
    fun launch(intent: Intent): Activity =
        launch(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)

    /**
     * Lets the app work (main looper and background threads) until it starts an activity or rests.
     * The system's permission dialog is answered as a user would: allow.
     */
    fun settle(activity: Activity? = null, millis: Long = 4000): Intent? {
        // A wall-clock deadline, because background threads run in real time. Returns the first
        // started activity that is not a permission request, or null once the time is up.
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            val next = shadowOf(app).nextStartedActivity
            // Without an activity to answer it, a permission request is returned like any other
            // started activity.
            if (next?.action == PackageManager.ACTION_REQUEST_PERMISSIONS && activity != null) {
                allow(activity, next)
            } else if (next != null) {
                return next
            }
            // Gives background threads time to post their results to the main looper.
            Thread.sleep(50)
        }
        return null
    }

    private fun allow(activity: Activity, request: Intent) {
        // A permission request without names throws here.
        val names = request.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        shadowOf(app).grantPermissions(*names)
        val result = Intent()
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
            .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, IntArray(names.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
    }

    /**
     * The app's singletons that keep the context or API client they were first built with: each
     * test's app starts them anew, as a new process would (Robolectric keeps statics between tests).
     */
    private val newProcess = listOf(
        "ch.callador.api.user.ApiUserProfileProfileRepository",
        "ch.callador.api.configuration.repository.ApiConfigurationRepository",
        "ch.callador.lib_information.ApplicationInformationImpl",
        "ch.callador.lib_information.DeviceInformationImpl"
    )

    /**
     * Keyed by service class name: like the system, one instance per service however often it is
     * started.
     */
    private val services = mutableMapOf<String, ServiceController<out Service>>()

    /**
     * Runs the services the app started or stopped since the last call, as the system does: each
     * is created once, started with every intent sent to it and destroyed when stopped (by others
     * or by itself).
     */
    fun runServices() {
        val shadow = shadowOf(app)
        // Stops are handled before starts, so a service that was stopped and started again is
        // created anew. Stopping a service that is not running destroys nothing.
        while (true) services.remove((shadow.nextStoppedService ?: break).component!!.className)?.destroy()
        while (true) {
            val intent = shadow.nextStartedService ?: break
            val type = Class.forName(intent.component!!.className).asSubclass(Service::class.java)
            // Every start is delivered with flags 0 and start id 1.
            services.getOrPut(type.name) { Robolectric.buildService(type, intent).create() }.withIntent(intent).startCommand(0, 1)
        }
        // Services that stopped themselves are destroyed only after their start commands have run.
        services.values.filter { shadowOf(it.get()).isStoppedBySelf }.forEach { services.remove(it.get().javaClass.name)?.destroy() }
    }

    fun isRunning(service: Class<out Service>) = services.containsKey(service.name)

    /** The texts a user sees on the screen, in layout order. */
    fun texts(view: View): List<String> = when {
        // A hidden view, or one with no visible part on screen, contributes nothing, and neither
        // do its children.
        !view.isShown || !view.getGlobalVisibleRect(Rect()) -> emptyList()
        // Blank texts are dropped; the others are trimmed.
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    fun texts(activity: Activity) = texts(activity.window.decorView)

    /** Taps the view showing [text] the way a finger would: the nearest clickable view around it. */
    fun tap(activity: Activity, text: String) {
        fun find(view: View): View? = when {
            // Matches the whole text exactly; the first match in depth-first order wins.
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var view = find(activity.window.decorView)
        // Climbs to the nearest ancestor with a click listener. If the text is not found, or
        // nothing above it is clickable, the next line throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    /** Draws the window into a PNG file. */
    fun picture(activity: Activity, file: File) {
        val decor = activity.window.decorView
        // Before the first layout the window has no size, and no file is written.
        if (decor.width == 0 || decor.height == 0) return
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        file.parentFile!!.mkdirs()
        // PNG is lossless, so the quality argument is ignored.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
