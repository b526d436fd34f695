/*
 * Fetches an intervention's available resolvers through a Retrofit service and publishes the
 * outcome on a LiveData: first a loading state, then a success or error state. Alerting chosen
 * resolvers is a separate call that returns only a success flag and never posts to the LiveData.
 */
package ch.callador.api.intervention.resolvers.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiResolvers
import ch.callador.api.api.client.ApiClient
import ch.callador.api.intervention.resolvers.converter.toInterventionAvailableResolvers
import ch.callador.api.intervention.resolvers.model.AlertResolversBodyDto
import ch.callador.api.intervention.resolvers.model.AvailableResolversResponseDto
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.resolvers.model.Resolver
import ch.callador.core.intervention.resolvers.repository.ResolversRepository
import retrofit2.Response

class ApiResolversRepository(
    private val apiClient: ApiClient
) : ResolversRepository {

    /**
     * Only this class posts to this holder; callers observe it through the read-only view below.
     */
    private val _resolversStateLiveData = MutableLiveData<StateData<List<Resolver>>>()
    override fun resolversStateLiveData(): LiveData<StateData<List<Resolver>>> = _resolversStateLiveData

    override suspend fun fetchResolversBy(interventionId: Int) {
        // Loading is posted before the request, so observers see it even if the call fails
        // immediately.
        startLoading()

        try {
            // A service proxy is created on every call from the client's Retrofit instance.
            val resolversService = apiClient.retrofit.create(ApiResolvers::class.java)
            val resolversResponse = resolversService.getResolvers(interventionId)
            processResponse(resolversResponse)
        } catch (_: Exception) {
            returnError("Exception fetchResolvers")
        }
    }

    private fun processResponse(response: Response<AvailableResolversResponseDto>) {
        if (response.isSuccessful) {
            // A successful response with no body makes this throw, and fetchResolversBy's catch
            // turns that into an error state.
            var body = response.body()!!
            returnResult(body.resolvers.toInterventionAvailableResolvers())
        } else {
            val body = response.errorBody()
            // With no error body, the message is null, so the posted Throwable has a null message.
            val errorMessage = body?.toString()

            returnError(errorMessage)
        }
    }

    private fun startLoading() {
        _resolversStateLiveData.postLoadingState()
    }

    private fun returnResult(resolvers: List<Resolver>) {
        _resolversStateLiveData.postSuccessState(resolvers)
    }

    private fun returnError(errorMessage: String?) {
        _resolversStateLiveData.postErrorState(Throwable(errorMessage))
    }

    /**
     * Returns true only for a successful HTTP status, and false for an error status or any thrown
     * exception.
     */
    override suspend fun alertResolvers(interventionId: Int, resolversIds: List<Int>): Boolean {
        return try {
            val body = AlertResolversBodyDto(resolversIds)
            val resolversService = apiClient.retrofit.create(ApiResolvers::class.java)
            val apiCallResponse = resolversService.alertResolvers(interventionId, body)

            apiCallResponse.isSuccessful
        } catch (e: Exception) {
            false
        }
    }
}
