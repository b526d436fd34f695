/*
 * A read-only view of the two area flags, with no update() method.
 */
package ch.callador.core.configuration.use_case.areas

import androidx.lifecycle.LiveData

interface ConfigurationAreasUseCase {
    fun showInGroupsLiveData(): LiveData<Boolean>
    fun showInEngagementLiveData(): LiveData<Boolean>
}
