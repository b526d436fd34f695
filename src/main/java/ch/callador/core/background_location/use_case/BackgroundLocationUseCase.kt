package ch.callador.core.background_location.use_case

/**
 * Starts and stops background position reporting for this device.
 */
interface BackgroundLocationUseCase {

    fun start()

    fun stop()

    interface Callback {
        /**
         * The server asked to stop reporting positions.
         */
        fun onStopped()
    }
}
