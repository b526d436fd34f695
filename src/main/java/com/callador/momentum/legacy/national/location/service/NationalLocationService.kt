/*
 * Runs as a foreground service that asks for location fixes. On the first fix it stops asking,
 * places an exit geofence of MIN_DISTANCE_IN_METERS around the fix and hands the fix to the
 * national sender. The sender answers through onLocationSent, which stops the service, or
 * onLocationError, which restarts the request with RETRY_TIME, so each new fix passes through
 * onLocationReceived again. The companion start and stop are the entry points.
 */
package com.callador.momentum.legacy.national.location.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.core.geofence.enums.GeofenceTransitionEnum
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.lib_location.location.BackgroundLocationRequestImpl
import ch.callador.lib_location.permissions.LocationPermissions
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction

/**
 * Reports one position of the logged user to the legacy CMS, then leaves a national geofence around
 * it so that leaving the area starts it again. Same shape as EngagementManagementLocationService.
 */
class NationalLocationService: Service(), LocationSender.Callback, BackgroundLocationRequest.Callback {

    private lateinit var backgroundLocationRequest: BackgroundLocationRequest

    companion object {
        private const val CHANNEL_ID = "NationalLocationServiceChannel"
        /**
         * 60 * 1000 = 60000, used as the first request parameter after a send error in place of
         * the 1000 used at start.
         */
        private const val RETRY_TIME = (60 * 1000).toLong()
        private const val MIN_DISTANCE_IN_METERS = 150F

        @JvmStatic
        fun start(context: Context) {
            // Starting needs both a stored login and the background location permission; if either
            // is missing, the call returns without doing anything.
            if (!PolUtils.getLoginData(context).isLoggedIn())
                return
            if (!LocationPermissions.isBackgroundLocationPermissionGranted(context))
                return
            ContextCompat.startForegroundService(context, Intent(context, NationalLocationService::class.java))
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, NationalLocationService::class.java))
            // Without this, the NATIONAL geofence set in onLocationReceived would stay registered
            // after the service stops.
            BootStrap.instance.serviceLocator.getGeofenceManager(context).remove(GeofenceTypeEnum.NATIONAL)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Channels exist only from API 26; creating one that already exists under the same id
            // is allowed, so each start can do it.
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, "National location service", NotificationManager.IMPORTANCE_DEFAULT))
        }
        // A service begun with startForegroundService has to call startForeground soon, or the
        // system stops it with an error.
        startForeground(27896, NotificationCompat.Builder(this, CHANNEL_ID)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.location_background_service_title))
                .setSmallIcon(R.drawable.notify_default_small)
                .setSilent(true)
                .setOngoing(true)
                .build())
        // A repeated start replaces the running request, so the old one is stopped first and only
        // one request delivers fixes.
        if (::backgroundLocationRequest.isInitialized)
            backgroundLocationRequest.stop()
        backgroundLocationRequest = BackgroundLocationRequestImpl(this, 1000L, 0F)
        backgroundLocationRequest.start(this)
        // If the process is killed, the system restarts the service and delivers the same intent
        // again.
        return START_REDELIVER_INTENT
    }

    override fun onLocationReceived(location: Location) {
        // Stopped first, so the request stops delivering fixes while this one is sent; a send
        // error restarts it.
        backgroundLocationRequest.stop()
        BootStrap.instance.serviceLocator.getGeofenceManager(this).set(
                GeofenceTypeEnum.NATIONAL,
                GeofenceTransitionEnum.EXIT,
                location.latitude,
                location.longitude,
                MIN_DISTANCE_IN_METERS)
        ServiceLocatorProduction.getNationalLocationSender(this, this).sendLocationToServer(location)
    }

    override fun onLocationSent() {
        stopSelf()
    }

    override fun onLocationError() {
        backgroundLocationRequest.changeParameters(RETRY_TIME, 0F)
        backgroundLocationRequest.start(this)
    }

    override fun onDestroy() {
        if (::backgroundLocationRequest.isInitialized)
            backgroundLocationRequest.stop()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null

}
