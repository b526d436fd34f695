/*
 * Keeps a foreground service alive while a location use case reports the device position, and
 * stops it when the use case calls onStopped. start launches the service only for an authenticated
 * user with location permission. Each start posts the notification again but creates the use case
 * only once. onDestroy stops the use case, so both stop and stopSelf end the reporting.
 */
package com.callador.momentum.service.background_location

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import ch.callador.core.background_location.use_case.BackgroundLocationUseCase
import ch.callador.lib_location.permissions.LocationPermissions
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction
import com.callador.momentum.BootStrap
import com.callador.momentum.R

/**
 * Foreground service that reports the device position while the user handles an intervention; it
 * stops itself when the server answers that reporting is no longer active.
 */
class BackgroundLocationService : Service(), BackgroundLocationUseCase.Callback {

    private var backgroundLocationUseCase: BackgroundLocationUseCase? = null

    companion object {
        private const val CHANNEL_ID = "BackgroundLocationServiceChannel"
        private const val NOTIFICATION_ID = 27896

        @JvmStatic
        fun start(context: Context) {
            // Both checks return silently, so a caller cannot tell a refused start from a launched
            // one.
            if (!BootStrap.instance.serviceLocator.getIsAuthenticatedRepository(context).isAuthenticated())
                return
            if (!LocationPermissions.isLocationPermissionGranted(context))
                return
            // A service started this way must call startForeground soon after, which
            // onStartCommand does before any other work.
            ContextCompat.startForegroundService(context, Intent(context, BackgroundLocationService::class.java))
        }

        @JvmStatic
        fun stop(context: Context) {
            context.stopService(Intent(context, BackgroundLocationService::class.java))
        }
    }

    /**
     * A start while already reporting only renews the foreground state; the running request goes on.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        createNotificationChannel()
        startForeground(NOTIFICATION_ID, createNotification())
        // The null check keeps a repeated start from creating and starting a second use case.
        if (backgroundLocationUseCase == null) {
            backgroundLocationUseCase = ServiceLocatorLocationProduction.getBackgroundLocationUseCase(this, this)
            backgroundLocationUseCase?.start()
        }
        // When the system recreates the service after killing it, the new instance has a null
        // field and builds the use case again; the intent may then be null, and this method
        // ignores it.
        return START_STICKY
    }

    private fun createNotificationChannel() {
        // Channels exist only from API 26. Calling this on every start does not add a second
        // channel with the same ID.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceChannel = NotificationChannel(CHANNEL_ID, "Background location service", NotificationManager.IMPORTANCE_DEFAULT)
            getSystemService(NotificationManager::class.java)!!.createNotificationChannel(serviceChannel)
        }
    }

    private fun createNotification(): Notification {
        return NotificationCompat.Builder(this, CHANNEL_ID)
            .setContentTitle(getString(R.string.app_name))
            .setContentText(getString(R.string.location_background_service_title))
            .setSmallIcon(R.drawable.notify_default_small)
            .setOngoing(true)
            .build()
    }

    override fun onStopped() {
        // stopSelf leads to onDestroy, which stops the use case.
        stopSelf()
    }

    override fun onDestroy() {
        backgroundLocationUseCase?.stop()
        super.onDestroy()
    }

    /**
     * Only started, never bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null
}
