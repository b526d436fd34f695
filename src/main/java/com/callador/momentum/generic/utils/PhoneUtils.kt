package com.callador.momentum.generic.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

object PhoneUtils {

    /**
     * Opens the dialer with the number filled in; the user still places the call.
     */
    fun dial(context: Context, phoneNumber: String) {
        // ACTION_DIAL only fills in the number, so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber"))
        // A non-Activity context needs NEW_TASK to start an activity.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
