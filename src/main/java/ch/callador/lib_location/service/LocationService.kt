/*
 * Holds the latest location from a background request and exposes it directly and through two
 * LiveData streams, one raw and one converted to GpsInfo. start obtains the request from the
 * service locator and registers this object as its callback, but only if foreground permission is
 * granted. Each received location replaces the stored field and is posted to both streams.
 */
package ch.callador.lib_location.service

import android.content.Context
import android.location.Location

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.core.background_location.converter.EmptyGpsInfo
import ch.callador.core.background_location.converter.toGpsInfo
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.lib_location.permissions.LocationPermissions
import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction

class LocationService : GpsService, BackgroundLocationRequest.Callback {

    private lateinit var locationRequest: BackgroundLocationRequest

    private val locationLiveData = MutableLiveData<Location?>(null)
    private val locationAsGpsInfoLiveData = MutableLiveData<GpsInfo>(EmptyGpsInfo())

    private var location: Location? = null

    /**
     * Without permission nothing starts and locationRequest stays uninitialized, so a later stop
     * throws.
     */
    fun start(context: Context) {
        if (LocationPermissions.isForegroundLocationPermissionGranted(context)) {
            locationRequest = ServiceLocatorLocationProduction.getBackgroundLocationRequest(context)
            locationRequest.start(this)
        }
    }

    fun stop() {
        locationRequest.stop()
    }

    override fun onLocationReceived(location: Location) {
        this.location = location
        // postValue can be called from any thread; observers get the value on the main thread and
        // may skip intermediate values when posts come in quick succession.
        locationLiveData.postValue(getLocation())
        locationAsGpsInfoLiveData.postValue(getLocationAsGpsInfo())
    }

    override fun hasLocation(): Boolean = location != null

    override fun getLocation(): Location? = location

    override fun getLocationAsGpsInfo(): GpsInfo {
        // Until the first fix arrives, callers get an EmptyGpsInfo instead of null.
        return if (hasLocation()) {
            location!!.toGpsInfo()
        } else {
            EmptyGpsInfo()
        }
    }

    override fun getLocationAsLiveData(): LiveData<Location?> = locationLiveData

    override fun getLocationAsGpsInfoAsLiveData(): LiveData<GpsInfo> = locationAsGpsInfoLiveData
}
