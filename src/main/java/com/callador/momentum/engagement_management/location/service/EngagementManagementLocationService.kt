/*
 * Foreground service that takes a location fix, sets an exit geofence around it, uploads it, and
 * stops itself once the upload succeeds. start() checks login and background permission before
 * starting it. onStartCommand posts the notification, creates a location request and starts it.
 * onLocationReceived stops the request, registers the geofence and hands the fix to the sender.
 * The sender's callback then either closes the service or restarts the request at a 60-second
 * interval to retry. stop() also removes the ENGAGEMENT_MANAGEMENT geofence, while close() leaves
 * it registered.
 */
package com.callador.momentum.engagement_management.location.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.core.geofence.GeofenceAreaManager
import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.lib_location.location.BackgroundLocationRequestImpl
import ch.callador.lib_location.permissions.LocationPermissions
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction

class EngagementManagementLocationService: Service(), LocationSender.Callback, BackgroundLocationRequest.Callback {

    private lateinit var geofenceAreaManager: GeofenceAreaManager
    /**
     * Returned to every bound client and lets it reach this service instance directly.
     */
    private val myBinder = MyBinder()
    private lateinit var backgroundLocationRequest: BackgroundLocationRequest
    private lateinit var locationSender: LocationSender

    companion object {
        private const val CHANNEL_ID = "EngagementManagementServiceChannel"
        /**
         * 60 * 1000 = 60000 milliseconds, used when the request restarts after a failed upload.
         */
        private const val RETRY_TIME = (60 * 1000).toLong()
        /**
         * Radius of the exit geofence around the last fix.
         */
        private const val MIN_DISTANCE_IN_METERS = 150F

        @JvmStatic
        fun start(context: Context): Intent? {
            if (!isUserLoggedIn(context))
                return null
            if (!LocationPermissions.isBackgroundLocationPermissionGranted(context))
                return null
            Intent(context, EngagementManagementLocationService::class.java).also {
                // On Android O and later a service started this way must call startForeground soon
                // afterwards, which onStartCommand does as its first steps.
                ContextCompat.startForegroundService(context, it)
                return it
            }
        }

        @JvmStatic
        fun stop(context: Context) {
            val intent = Intent(context, EngagementManagementLocationService::class.java)
            context.stopService(intent)
            BootStrap.instance.serviceLocator.getGeofenceManager(context).remove(GeofenceTypeEnum.ENGAGEMENT_MANAGEMENT)
        }

        @JvmStatic
        private fun close(context: Context) {
            val intent = Intent(context, EngagementManagementLocationService::class.java)
            context.stopService(intent)
        }

        private fun isUserLoggedIn(context: Context): Boolean {
            return PolUtils.getLoginData(context).isLoggedIn()
        }
    }

    /**
     * Every start command, including a redelivered one, builds a fresh request; with
     * START_REDELIVER_INTENT the system restarts a killed service with its last intent.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        startForeground(27895, createNotification())
        initializeLocationManager()
        startLocationRequest()
        return START_REDELIVER_INTENT
    }

    private fun createNotificationChannel() {
        // Notification channels exist only from API 26, so older versions skip this step.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(CHANNEL_ID, "Engagement Management location service", NotificationManager.IMPORTANCE_DEFAULT)
            val manager = getSystemService(NotificationManager::class.java)
            manager!!.createNotificationChannel(serviceChannel)
        }
    }

    private fun createNotification(): Notification {
        return NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.location_background_service_title))
                .setSmallIcon(R.drawable.notify_default_small)
                .setSilent(true)
                .setOngoing(true)
                .build()
    }

    private fun initializeLocationManager() {
        // A repeated start command first stops the old request, so only the new one delivers
        // callbacks.
        if (::backgroundLocationRequest.isInitialized)
            stopLocationRequest()
        // The 1000L set here is later replaced by RETRY_TIME through changeParameters after a
        // failed upload.
        backgroundLocationRequest = BackgroundLocationRequestImpl(this, 1000L, 0F)
    }

    private fun startLocationRequest() {
        backgroundLocationRequest.start(this)
    }

    private fun stopLocationRequest() {
        backgroundLocationRequest.stop()
    }

    override fun onLocationReceived(location: Location) {
        // Stopping first keeps further fixes from setting more geofences or starting more uploads
        // while this upload is in flight.
        stopLocationRequest()
        registerGeofenceArea(location)
        sendLocationToServer(location)
    }

    private fun registerGeofenceArea(location: Location) {
        geofenceAreaManager = BootStrap.instance.serviceLocator.getGeofenceManager(this)
        geofenceAreaManager.set(
                GeofenceTypeEnum.ENGAGEMENT_MANAGEMENT,
                GeofenceTransitionEnum.EXIT,
                location.latitude,
                location.longitude,
                MIN_DISTANCE_IN_METERS)
    }

    private fun sendLocationToServer(location: Location) {
        // A new sender is created for each fix, with this service as its callback.
        locationSender = ServiceLocatorProduction.getEngagementManagementLocationSender(this, this)
        locationSender.sendLocationToServer(location)
    }

    override fun onLocationSent() {
        stopLocationRequest()
        close(this)
    }

    /**
     * The same request restarts with the 60000 ms value; its next fix runs through
     * onLocationReceived again, which resets the geofence and resends.
     */
    override fun onLocationError() {
        backgroundLocationRequest.changeParameters(RETRY_TIME, 0F)
        startLocationRequest()
    }

    override fun onBind(intent: Intent?): IBinder {
        return myBinder
    }

    override fun onDestroy() {
        // The guard is needed because the service can be destroyed before onStartCommand has
        // created the request, for example when it was only bound.
        if (::backgroundLocationRequest.isInitialized)
            stopLocationRequest()
        super.onDestroy()
    }

    inner class MyBinder: Binder(){
        fun getService(): EngagementManagementLocationService = this@EngagementManagementLocationService
    }

}
