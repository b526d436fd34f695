/*
 * A read-only view of one flag: whether continuous geolocation appears in settings.
 */
package ch.callador.core.configuration.use_case.engagement

import androidx.lifecycle.LiveData

interface ConfigurationEngagementManagementContinuousGeolocationUseCase {
    fun showEngagementManagementContinuousGeolocationInSettingsLiveData(): LiveData<Boolean>
}
