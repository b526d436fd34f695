/*
 * Keeps the current user's profile from the API in LiveData fields that observers read, and writes
 * two switches back through patch requests. fetch fills every field from one profile response.
 * setIsPicket and setIsContinuousGeolocationActive first show the new value, then send the patch,
 * and on failure roll the value back and rethrow. Continuous geolocation is held twice: as
 * LiveData for observers, and as a plain field that isContinuousGeolocationActive returns
 * synchronously. fetch and the setter keep both copies equal.
 */
package ch.callador.api.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiUser
import ch.callador.api.api.client.ApiClient
import ch.callador.api.user.converter.toUser
import ch.callador.api.user.patch.UserContinuousGeolocationActivePatchOperations
import ch.callador.api.user.patch.UserPicketEnabledPatchOperations
import ch.callador.core.user.profile.repository.UserProfileRepository

class ApiUserProfileProfileRepository private constructor(private val apiClient: ApiClient) :
    UserProfileRepository {

    companion object {
        private var instance: ApiUserProfileProfileRepository? = null
        /**
         * Returns one shared repository, and once the first instance exists any apiClient passed
         * on later calls is ignored.
         */
        fun instance(apiClient: ApiClient): ApiUserProfileProfileRepository {
            if (instance == null) {
                instance = ApiUserProfileProfileRepository(apiClient)
            }
            return instance!!
        }
    }

    override suspend fun fetch() {
        try {
            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val response = apiUser.getProfile()

            // An unsuccessful response or a null body leaves every field at its previous value and
            // does not throw.
            if (response.isSuccessful) {
                response.body()?.let {
                    val user = it.toUser()
                    firstNameLiveData.postValue(user.firstName)
                    lastNameLiveData.postValue(user.lastName)
                    emailLiveData.postValue(user.email)
                    certificateExpirationLiveData.postValue(user.certificateExpirationDate)
                    isPicketLiveData.postValue(user.isPicket)
                    isContinuousGeolocationActiveLiveData.postValue(user.isContinuousGeolocationActive)
                    // The plain field is set at once, while postValue reaches the LiveData later
                    // on the main thread, so for a short time the synchronous getter can be ahead
                    // of observers.
                    isContinuousGeolocationActive = user.isContinuousGeolocationActive
                }
            }
        } catch (e: Exception) {
            // Callers receive a new plain Exception that does not carry the cause.
            throw Exception()
        }
    }

    private val firstNameLiveData = MutableLiveData("")
    override fun firstNameLiveData(): LiveData<String> {
        return firstNameLiveData
    }

    private val lastNameLiveData = MutableLiveData("")
    override fun lastNameLiveData(): LiveData<String> {
        return lastNameLiveData
    }

    private val emailLiveData = MutableLiveData("")
    override fun emailLiveData(): LiveData<String> {
        return emailLiveData
    }

    private val certificateExpirationLiveData = MutableLiveData("")
    override fun certificateExpirationLiveData(): LiveData<String> {
        return certificateExpirationLiveData
    }

    private val isPicketLiveData = MutableLiveData(false)
    override fun isPicketLiveData(): LiveData<Boolean> {
        return isPicketLiveData
    }

    override suspend fun setIsPicket(value: Boolean) {
        // Example: the value is false and setIsPicket(true) is called. True is posted and the
        // patch is sent. If the server answers with an error status, the catch block posts false
        // back and throws.
        val oldValue = isPicketLiveData.value
        try {
            isPicketLiveData.postValue(value)

            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val response =
                apiUser.changePicket(
                    UserPicketEnabledPatchOperations(value).operations
                )

            // A failed request is handled like an exception: the old value is restored.
            if (!response.isSuccessful) {
                throw Exception()
            }
        } catch (e: Exception) {
            isPicketLiveData.postValue(oldValue)
            throw Exception()
        }
    }

    private var isContinuousGeolocationActive: Boolean = false
    override fun isContinuousGeolocationActive(): Boolean = isContinuousGeolocationActive

    private val isContinuousGeolocationActiveLiveData = MutableLiveData(false)
    override fun isContinuousGeolocationActiveLiveData(): LiveData<Boolean> {
        return isContinuousGeolocationActiveLiveData
    }

    override suspend fun setIsContinuousGeolocationActive(value: Boolean) {
        // The old value is read from the plain field, which is updated synchronously, and not from
        // the LiveData.
        val oldValue = isContinuousGeolocationActive
        try {
            isContinuousGeolocationActiveLiveData.postValue(value)
            isContinuousGeolocationActive = value

            val apiUser = apiClient.retrofit.create(ApiUser::class.java)
            val response =
                apiUser.changeContinuousGeolocation(
                    UserContinuousGeolocationActivePatchOperations(value).operations
                )

            // A failed request is handled like an exception: the old value is restored.
            if (!response.isSuccessful) {
                throw Exception()
            }
        } catch (e: Exception) {
            // Both copies are restored so that the getter and observers agree again before the
            // exception reaches the caller.
            isContinuousGeolocationActiveLiveData.postValue(oldValue)
            isContinuousGeolocationActive = oldValue
            throw Exception()
        }
    }

}
