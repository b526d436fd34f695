/*
 * Contract for sending one Location, with a callback for success or error.
 */
package ch.callador.core.background_location.sender

import android.location.Location

interface LocationSender {

    fun sendLocationToServer(location: Location)

    interface Callback {
        fun onLocationSent()
        fun onLocationError()
    }
}
