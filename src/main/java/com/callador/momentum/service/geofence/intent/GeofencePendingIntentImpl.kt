package com.callador.momentum.service.geofence.intent

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import ch.callador.core.geofence.enums.GeofenceTypeEnum
import ch.callador.lib_location.geofence.intent.GeofencePendingIntent
import com.callador.momentum.service.geofence.receiver.GeofenceBroadcastReceiver

/**
 * One broadcast per geofence type, told apart by request code, so replacing one type's geofence
 * leaves the other's intent alone.
 */
class GeofencePendingIntentImpl(private val context: Context) : GeofencePendingIntent {

    override fun get(geofenceTypeEnum: GeofenceTypeEnum): PendingIntent {
        val intent = Intent(context, GeofenceBroadcastReceiver::class.java)
            .putExtra(GeofenceBroadcastReceiver.GEOFENCE_TYPE_KEY, geofenceTypeEnum.name)
        // Location services add the geofencing event to the intent, so it must stay mutable.
        val mutable = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE else 0
        // The request code is the enum ordinal, so reordering GeofenceTypeEnum changes which
        // intent each type maps to. FLAG_UPDATE_CURRENT replaces the extras of an existing intent
        // with the same code.
        return PendingIntent.getBroadcast(context, geofenceTypeEnum.ordinal, intent, PendingIntent.FLAG_UPDATE_CURRENT or mutable)
    }
}
