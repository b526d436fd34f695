package ch.callador.core.background_location.model

/**
 * The server's answer to a reported position: whether reporting goes on, and at which interval (ms)
 * and minimum displacement (m).
 */
data class BackgroundLocationServiceParameters(
    val active: Boolean,
    val interval: Long,
    val distance: Float
)
