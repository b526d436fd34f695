/*
 * Drives fused location updates behind the BackgroundLocationRequest interface. Construction only
 * stores context, interval and distance. start builds the client, a high-accuracy request and a
 * LocationCallback wrapping the caller's callback, then registers updates delivered on the main
 * looper. start must run before stop or changeParameters, since both touch lateinit fields that
 * only start initializes. changeParameters rewrites the stored request object and does not call
 * requestLocationUpdates again.
 */
package ch.callador.lib_location.location

import android.annotation.SuppressLint
import android.content.Context
import android.os.Looper

import ch.callador.core.background_location.request.BackgroundLocationRequest

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices

class BackgroundLocationRequestImpl private constructor() : BackgroundLocationRequest {

    private lateinit var context: Context
    private var interval: Long = 0L
    private var distance: Float = 0f

    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var callback: BackgroundLocationRequest.Callback
    private lateinit var locationCallback: LocationCallback

    /**
     * Defaults to a 1000 ms interval and a 100 m minimum displacement.
     */
    constructor(context: Context) : this(context, DEFAULT_INTERVAL, DEFAULT_DISTANCE)

    constructor(context: Context, interval: Long, distance: Float) : this() {
        this.context = context
        this.interval = interval
        this.distance = distance
    }

    companion object {
        private const val DEFAULT_DISTANCE = 100f
        private const val DEFAULT_INTERVAL = 1_000L
    }

    @SuppressLint("MissingPermission")
    override fun start(callback: BackgroundLocationRequest.Callback) {
        this.callback = callback
        initLocationClient()
        // Blocks the calling thread for one interval, 1000 ms with the defaults, before updates
        // are registered.
        Thread.sleep(interval)
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.getMainLooper()
        )
    }

    /**
     * Throws if start has not run, because fusedLocationClient and locationCallback are still
     * uninitialized.
     */
    override fun stop() {
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    override fun changeParameters(interval: Long, distance: Float) {
        this.interval = interval
        this.distance = distance
        setIntervalAndDistance()
    }

    private fun initLocationClient() {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(
            context
        )
        locationCallback = LocationCallback(callback)
        locationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
        setIntervalAndDistance()
    }

    /**
     * Interval and fastestInterval get the same value, so updates arrive no more often than the
     * interval; smallestDisplacement suppresses updates that moved less than distance meters.
     */
    private fun setIntervalAndDistance() {
        locationRequest.apply {
            setInterval(this@BackgroundLocationRequestImpl.interval)
            this.fastestInterval = this@BackgroundLocationRequestImpl.interval
            this.smallestDisplacement = distance
        }
    }

}
