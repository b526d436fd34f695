/*
 * Suspending contract that reports a device's position, identified by device id.
 */
package ch.callador.core.background_location.repository

import ch.callador.core.background_location.model.BackgroundLocationServiceParameters
import ch.callador.core.background_location.model.GpsInfo

interface BackgroundLocationRepository {

    /**
     * Its answer, in BackgroundLocationUseCaseImpl, re-tunes or stops the location request.
     */
    suspend fun setCurrentLocation(deviceId: String, gpsInfo: GpsInfo): BackgroundLocationServiceParameters

    suspend fun setContinuousCurrentLocation(deviceId: String, gpsInfo: GpsInfo)
}
