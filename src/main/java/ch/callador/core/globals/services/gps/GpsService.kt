/*
 * Exposes the current location either as a one-off nullable read or as observable LiveData, each
 * in raw Location or GpsInfo form.
 */
package ch.callador.core.globals.services.gps

import android.location.Location

import androidx.lifecycle.LiveData

import ch.callador.core.background_location.model.GpsInfo

interface GpsService {

    fun getLocation(): Location?
    fun getLocationAsLiveData(): LiveData<Location?>
    fun hasLocation(): Boolean

    fun getLocationAsGpsInfo(): GpsInfo?
    fun getLocationAsGpsInfoAsLiveData(): LiveData<GpsInfo>

}
