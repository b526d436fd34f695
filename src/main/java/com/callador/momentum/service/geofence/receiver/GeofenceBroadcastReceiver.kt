package com.callador.momentum.service.geofence.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import com.callador.momentum.BootStrap
import com.callador.momentum.engagement_management.location.service.EngagementManagementLocationService
import com.callador.momentum.legacy.national.location.service.NationalLocationService
import com.google.android.gms.location.GeofencingEvent

/**
 * Leaving a geofence restarts the location service of its type, which sends the new position and
 * sets the next geofence. After a reboot, the stored geofences are registered again.
 */
class GeofenceBroadcastReceiver : BroadcastReceiver() {

    companion object {
        const val GEOFENCE_TYPE_KEY = "GEOFENCE_TYPE"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Boot broadcasts reach this same receiver and carry no geofencing event.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            BootStrap.instance.serviceLocator.getGeofenceManager(context).restoreAfterReboot()
            return
        }
        val geofencingEvent = GeofencingEvent.fromIntent(intent)
        // The transition kind is not read; any event without an error restarts the service of its
        // type.
        if (geofencingEvent == null || geofencingEvent.hasError()) return
        // A missing type extra ends quietly. The name was written from GeofenceTypeEnum.name, so
        // valueOf finds it again; an unknown name would throw.
        when (GeofenceTypeEnum.valueOf(intent.getStringExtra(GEOFENCE_TYPE_KEY) ?: return)) {
            GeofenceTypeEnum.NATIONAL -> NationalLocationService.start(context)
            GeofenceTypeEnum.ENGAGEMENT_MANAGEMENT -> EngagementManagementLocationService.start(context)
        }
    }
}
