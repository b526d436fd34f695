package com.callador.momentum.generic.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Hands a destination to the navigation app.
 */
object NavigatorUtils {

    /**
     * Opens turn-by-turn navigation to the point, or any map app when no navigator is installed;
     * without both coordinates nothing happens.
     */
    fun navigate(context: Context, latitude: Double?, longitude: Double?) {
        if (latitude == null || longitude == null) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.data = Uri.parse("geo:$latitude,$longitude?q=$latitude,$longitude")
            context.startActivity(intent)
        }
    }
}
