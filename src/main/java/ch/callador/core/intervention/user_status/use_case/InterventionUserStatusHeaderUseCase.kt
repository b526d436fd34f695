package ch.callador.core.intervention.user_status.use_case

import androidx.lifecycle.LiveData

/**
 * Read-only streams for the user-status header of one intervention: the status name, its color,
 * and whether the header is shown.
 */
interface InterventionUserStatusHeaderUseCase {

    /**
     * User Status name
     * @return LiveData String
     */
    fun nameLiveData(): LiveData<String>

    /**
     * User Status color
     * @return LiveData String
     */
    fun colorLiveData(): LiveData<String>

    /**
     * Get if is visible
     * @return LiveData Boolean
     */
    fun isVisibleLiveData(): LiveData<Boolean>
}
