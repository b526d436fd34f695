package com.callador.momentum.intervention

import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.callador.momentum.AppHost
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The host's fused location provider. Robolectric has no Play services, so the updates the app asks
 * of FusedLocationProviderClient come from the platform's GPS provider, as on a device whose fused
 * provider follows GPS: a test gives a fix with ShadowLocationManager.simulateLocation.
 * Needs @Config(shadows = [ShadowFusedLocationProviderClient::class],
 * instrumentedPackages = ["com.google.android.gms.location"]).
 */
@Implements(FusedLocationProviderClient::class)
class ShadowFusedLocationProviderClient {

    /**
     * Keyed by the app's callback, so removal finds the platform listener registered for it.
     */
    private val listeners = mutableMapOf<LocationCallback, LocationListener>()
    private val manager get() = AppHost.app.getSystemService(LocationManager::class.java)

    @Implementation
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper): Task<Void> {
        // Each platform fix reaches the callback as a result holding that one location.
        val listener = LocationListener { callback.onLocationResult(LocationResult.create(listOf(it))) }
        listeners[callback] = listener
        // The request's interval is the minimum time in ms and its smallest displacement the
        // minimum distance in metres. Fixes are delivered on the caller's looper.
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, request.interval, request.smallestDisplacement, listener, looper)
        // An already completed task, so the app's success listeners run at once.
        return Tasks.forResult(null)
    }

    @Implementation
    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        // An unknown callback is ignored.
        listeners.remove(callback)?.let(manager::removeUpdates)
        return Tasks.forResult(null)
    }
}
