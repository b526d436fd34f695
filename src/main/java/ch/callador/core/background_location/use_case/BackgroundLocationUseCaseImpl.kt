package ch.callador.core.background_location.use_case

import android.location.Location

import ch.callador.core.background_location.converter.toGpsInfo
import ch.callador.core.background_location.repository.BackgroundLocationRepository
import ch.callador.core.background_location.request.BackgroundLocationRequest
import ch.callador.core.generic.information.DeviceInformation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Sends every position the request delivers; the parameters the server answers with re-tune the
 * request, or stop it when reporting is no longer active.
 */
class BackgroundLocationUseCaseImpl(
    private val deviceInformation: DeviceInformation,
    private val backgroundLocationRequest: BackgroundLocationRequest,
    private val backgroundLocationRepository: BackgroundLocationRepository,
    private val callback: BackgroundLocationUseCase.Callback
) : BackgroundLocationUseCase, BackgroundLocationRequest.Callback {

    /**
     * This object becomes the request's callback, so every delivered position triggers a report.
     */
    override fun start() = backgroundLocationRequest.start(this)

    override fun stop() = backgroundLocationRequest.stop()

    override fun onLocationReceived(location: Location) {
        // Each position gets its own coroutine on IO, so reports can run at the same time and
        // complete out of order.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val parameters = backgroundLocationRepository.setCurrentLocation(
                    deviceInformation.uuid(),
                    location.toGpsInfo()
                )
                // Active: the new interval and distance apply to the following positions.
                if (parameters.active) {
                    backgroundLocationRequest.changeParameters(parameters.interval, parameters.distance)
                } else {
                    // The request is stopped before the callback is told, so it is already stopped
                    // when onStopped runs.
                    stop()
                    callback.onStopped()
                }
            } catch (e: Exception) {
                // A failed report is dropped; the next position is sent as usual.
                Timber.e(e)
            }
        }
    }
}
