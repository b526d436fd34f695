/*
 * Fetches emergency numbers through a Retrofit service and publishes the result as state in a
 * LiveData that callers observe. Each fetch first sets a loading state. It then either maps the
 * response DTOs to core EmergencyNumber objects and sets success, or sets an error carrying a
 * message.
 */
package ch.callador.api.emergency_numbers.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiEmergencyNumbers
import ch.callador.api.api.client.ApiClient
import ch.callador.api.emergency_numbers.model.EmergencyNumberDto
import ch.callador.core.emergency_numbers.model.EmergencyNumber
import ch.callador.core.emergency_numbers.repository.EmergencyNumbersRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class ApiEmergencyNumbersRepository(
    private val apiClient: ApiClient
) : EmergencyNumbersRepository {

    /**
     * Shared holder that every fetch writes to; it holds no value until the first fetch starts.
     */
    private val _emergencyNumbersStateLiveData = MutableLiveData<StateData<List<EmergencyNumber>>>()
    override fun emergencyNumbersStateLiveData(): LiveData<StateData<List<EmergencyNumber>>> {
        return _emergencyNumbersStateLiveData
    }

    override suspend fun fetchEmergencyNumbers() {
        startLoading()
        try {
            with(apiClient.retrofit.create(ApiEmergencyNumbers::class.java).getEmergencyNumbers()) {
                if (isSuccessful) {
                    // A 2xx status with a null body makes !! throw, and the catch below turns that
                    // into the generic error.
                    returnResult(createObjectToReturn(body()!!.data.emergencyNumbers))
                } else {
                    returnError(errorBody()?.toString())
                }
            }
        } catch (exception: Exception) {
            // Network failures and the null-body case both arrive here with one fixed message; the
            // exception itself is not passed on.
            returnError("Exception fetchEmergencyNumbers")
        }
    }

    private fun startLoading() {
        _emergencyNumbersStateLiveData.postLoadingState()
    }

    private fun returnResult(engagementProfiles: List<EmergencyNumber>) {
        _emergencyNumbersStateLiveData.postSuccessState(engagementProfiles)
    }

    private fun returnError(errorMessage: String?) {
        _emergencyNumbersStateLiveData.postErrorState(Throwable(errorMessage))
    }

    /**
     * Keeps list order, but does not copy position, and the response's count and time are not
     * used.
     */
    private fun createObjectToReturn(emergencyNumbersDto: List<EmergencyNumberDto>): List<EmergencyNumber> {
        return emergencyNumbersDto.map { value ->
            EmergencyNumber(value.number, value.description, value.image)
        }
    }
}
