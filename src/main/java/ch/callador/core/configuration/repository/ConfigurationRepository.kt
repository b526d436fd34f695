/*
 * Exposes the engagement configuration as observable LiveData and the directions configuration as
 * a nullable property, with a suspending update() declared alongside them.
 */
package ch.callador.core.configuration.repository

import androidx.lifecycle.LiveData
import ch.callador.core.configuration.model.DirectionsConfiguration
import ch.callador.core.configuration.model.EngagementConfiguration

interface ConfigurationRepository {
    fun engagementConfigurationLiveData(): LiveData<EngagementConfiguration>
    val directionsConfiguration: DirectionsConfiguration?
    suspend fun update()
}
