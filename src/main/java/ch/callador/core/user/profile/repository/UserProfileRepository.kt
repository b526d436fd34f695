/*
 * Declares a store of user profile values, each exposed as LiveData, with suspend setters for the
 * geolocation and picket flags and a suspend fetch that refreshes the values.
 */
package ch.callador.core.user.profile.repository

import androidx.lifecycle.LiveData

interface UserProfileRepository {

    fun certificateExpirationLiveData(): LiveData<String>
    fun firstNameLiveData(): LiveData<String>
    fun lastNameLiveData(): LiveData<String>
    fun emailLiveData(): LiveData<String>
    fun isContinuousGeolocationActiveLiveData(): LiveData<Boolean>
    fun isContinuousGeolocationActive(): Boolean
    fun isPicketLiveData(): LiveData<Boolean>

    suspend fun setIsContinuousGeolocationActive(value: Boolean)
    suspend fun setIsPicket(value: Boolean)
    suspend fun fetch(): Unit
}
