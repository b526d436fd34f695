/*
 * Uploads one location for this device through the background-location repository, then reports
 * the outcome to the callback. Each call starts a new coroutine on the IO dispatcher and returns
 * at once, so both callback methods run on an IO thread. onLocationSent fires only after
 * setContinuousCurrentLocation returns, and any exception in the try block leads to
 * onLocationError instead.
 */
package com.callador.momentum.engagement_management.location.sender

import android.location.Location
import ch.callador.core.background_location.converter.toGpsInfo
import ch.callador.core.background_location.repository.BackgroundLocationRepository
import ch.callador.core.background_location.sender.LocationSender
import ch.callador.core.generic.information.DeviceInformation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EngagementManagementLocationSender(
        private val deviceInformation: DeviceInformation,
        private val backgroundLocationRepository: BackgroundLocationRepository,
        private val callback: LocationSender.Callback
): LocationSender {

    override fun sendLocationToServer(location: Location) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                backgroundLocationRepository.setContinuousCurrentLocation(deviceInformation.uuid(), location.toGpsInfo())
                callback.onLocationSent()
            } catch (exception: Exception) {
                callback.onLocationError()
            }
        }
    }

}
