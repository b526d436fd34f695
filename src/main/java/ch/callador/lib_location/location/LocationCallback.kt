/*
 * Adapts Play services location results to the core callback, forwarding only the first location
 * of each result batch and only when it is non-null.
 */
package ch.callador.lib_location.location

import android.location.Location

import ch.callador.core.background_location.request.BackgroundLocationRequest

import com.google.android.gms.location.LocationResult

class LocationCallback(
    private val callback: BackgroundLocationRequest.Callback
) : com.google.android.gms.location.LocationCallback() {

    override fun onLocationResult(locationResult: LocationResult) {
        (locationResult.locations[0] as Location?)?.let {
            callback.onLocationReceived(it)
        }
    }

}
