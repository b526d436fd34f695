/*
 * Contract for a location source started with a callback, stopped, and re-tuned by interval and
 * distance.
 */
package ch.callador.core.background_location.request

import android.location.Location

interface BackgroundLocationRequest {

    fun start(callback: Callback)

    fun stop()

    fun changeParameters(interval: Long, distance: Float)

    interface Callback {
        fun onLocationReceived(location: Location)
    }
}
