package com.callador.momentum

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import android.os.SystemClock
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The device's location services for the job tests. Google Play services can't run under
 * Robolectric, so its fused provider hands on what the device's GPS provider (Robolectric's
 * shadowed LocationManager) reports, and its geofencing keeps the geofences the app registers and
 * sends their transition intents. Tests use them with
 * `@Config(shadows = [DeviceLocation.Fused::class, DeviceLocation.Geofencing::class],
 * instrumentedPackages = ["com.google.android.gms.location"])`.
 */
object DeviceLocation {

    /**
     * Resolved on every use, so it is always the location service of the current test's
     * application.
     */
    private val manager get() = RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /** The device reports a GPS position, a second after the last one (a GPS reports once a second). */
    fun moveTo(latitude: Double, longitude: Double, altitude: Double = 0.0) {
        // Moves the main looper's clock a second ahead before each fix, which also runs whatever
        // the app posted in the meantime.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            this.altitude = altitude
            accuracy = 5f
            // Wall-clock time, while the elapsed time comes from the shadowed SystemClock; a check
            // on a fix's age compares against the latter.
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    @Implements(FusedLocationProviderClient::class)
    class Fused {
        /**
         * One LocationListener per app callback, so the callback can be unregistered later.
         */
        private val listeners = mutableMapOf<LocationCallback, LocationListener>()

        @Implementation
        fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
            // Each GPS fix is handed on as a LocationResult holding just that one location.
            val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
            // A second request with the same callback replaces its listener; the old one is
            // removed, so fixes are not delivered twice.
            listeners.put(callback, listener)?.let { manager.removeUpdates(it) }
            manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, request.smallestDisplacement, listener, looper)
            // An already successful task, so the app's success listeners run at once.
            return Tasks.forResult(null)
        }

        @Implementation
        fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
            // An unknown callback changes nothing.
            listeners.remove(callback)?.let { manager.removeUpdates(it) }
            return Tasks.forResult(null)
        }
    }

    @Implements(GeofencingClient::class)
    class Geofencing {
        companion object {
            /**
             * Static, because each GeofencingClient gets its own shadow, and geofences registered
             * through one must be seen through all. Keyed by request id: adding an id again
             * replaces its intent.
             */
            private val registered = mutableMapOf<String, PendingIntent>()
            private var device: Context? = null

            /** The geofences registered on this device (the app of the running test) by id, with their intents. */
            val geofences: MutableMap<String, PendingIntent>
                get() = registered.also {
                    // The map outlives a test; it is emptied the first time it is read under a
                    // different application.
                    if (device !== RuntimeEnvironment.getApplication()) it.clear()
                    device = RuntimeEnvironment.getApplication()
                }

            /** The device leaves the geofences: Play services sends each one's intent. */
            fun exitAll() = geofences.values.toList().forEach { intent ->
                intent.send(RuntimeEnvironment.getApplication(), 0,
                    Intent().putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_EXIT))
            }
        }

        @Implementation
        fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void> {
            // Every geofence of one request shares the request's PendingIntent.
            request.geofences.forEach { geofences[it.requestId] = intent }
            return Tasks.forResult(null)
        }

        @Implementation
        fun removeGeofences(ids: List<String>): Task<Void> {
            // Ids that are not registered are ignored.
            ids.forEach { geofences.remove(it) }
            return Tasks.forResult(null)
        }
    }
}
