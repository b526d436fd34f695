package com.callador.momentum.generic.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

object NavigatorUtils {

    /**
     * Starts turn-by-turn navigation to the coordinates in Google Maps, or hands them to any map
     * application when it is not installed. Does nothing without both coordinates.
     */
    fun navigate(context: Context, latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return

        // setPackage makes startActivity throw ActivityNotFoundException when that app is missing,
        // which triggers the fallback.
        val navigation = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
            .setPackage("com.google.android.apps.maps")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(navigation)
        } catch (exception: ActivityNotFoundException) {
            // The q parameter adds a pin, for example "geo:46.5,6.6?q=46.5,6.6". If no app handles
            // geo either, this call throws.
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
