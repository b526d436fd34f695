/*
 * Exposes each directions value on its own, each nullable, plus a suspending update().
 */
package ch.callador.core.configuration.repository

interface DirectionsConfigurationRepository {
    fun getGoogleDirectionsApiKey(): String?
    fun getDistanceRadiusByFoot(): Int?
    suspend fun update()
}
