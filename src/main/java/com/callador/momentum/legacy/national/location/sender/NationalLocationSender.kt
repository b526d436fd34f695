package com.callador.momentum.legacy.national.location.sender

import android.content.Context
import android.location.Location
import ch.callador.core.background_location.sender.LocationSender
import com.callador.momentum.legacy.networking.PTaskTracking
import com.callador.momentum.legacy.utils.PolUtils
import com.callador.networking.task.DosCompleteListener

/**
 * Sends the position to the legacy CMS (gps/update) with the stored login; the result comes back
 * through the callback on the main thread.
 */
class NationalLocationSender(
        private val context: Context,
        private val callback: LocationSender.Callback
): LocationSender, DosCompleteListener {

    override fun sendLocationToServer(location: Location) {
        // Reads the stored login on every send instead of keeping it, so the request uses whatever
        // is stored at that moment.
        PTaskTracking(context, this, PTaskTracking.TASK_CODE)
            .execute(PolUtils.getGpsUpdateUrl(context, PolUtils.getLoginData(context), location))
    }

    /**
     * Only success or failure reaches the callback; the code and the response are dropped.
     */
    override fun resultCallback(result: Boolean, code: Int, jsonResponse: String?) {
        if (result) callback.onLocationSent() else callback.onLocationError()
    }

}
