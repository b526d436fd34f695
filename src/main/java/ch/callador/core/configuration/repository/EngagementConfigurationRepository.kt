/*
 * Exposes each engagement flag as its own Boolean LiveData, so each stream carries one flag, with
 * a suspending update() alongside.
 */
package ch.callador.core.configuration.repository

import androidx.lifecycle.LiveData

interface EngagementConfigurationRepository {
    fun showInGroupsLiveData(): LiveData<Boolean>
    fun showInEngagementLiveData(): LiveData<Boolean>
    fun showEngagementManagementContinuousGeolocationInSettingsLiveData(): LiveData<Boolean>
    suspend fun update()
}
