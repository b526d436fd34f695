/*
 * Loads interventions over Retrofit and reports the outcome only by posting loading, success or
 * error states to one LiveData, never by returning values. Each fetch posts a loading state first,
 * builds the ApiInterventions service from the client's Retrofit instance, converts the response's
 * intervention DTOs to domain Interventions and posts success; an unsuccessful response or any
 * exception posts an error instead. The filtered fetch first joins the active area and status
 * filter ids into comma-separated strings to send with the request.
 */
package ch.callador.api.intervention.list.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiInterventions
import ch.callador.api.api.client.ApiClient
import ch.callador.api.intervention.list.converter.toInterventions
import ch.callador.api.intervention.list.model.InterventionResponseDto
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.repository.InterventionsRepository

import retrofit2.Response

class ApiInterventionsRepository(
    private val apiClient: ApiClient
) : InterventionsRepository {
    /**
     * Backing state shared by both fetch methods; callers only see the read-only LiveData below,
     * so every state change goes through the post helpers at the end of the class.
     */
    private val _interventionsStateLiveData = MutableLiveData<StateData<List<Intervention>>>()
    override fun interventionsStateLiveData(): LiveData<StateData<List<Intervention>>> = _interventionsStateLiveData

    override suspend fun fetchAll() {
        // Posted before the try block, so observers see loading even when creating the service or
        // the call fails right away.
        startLoading()

        try {
            val retrofitClient = apiClient.retrofit
            val interventionApiClient = retrofitClient.create(ApiInterventions::class.java)

            val response: Response<InterventionResponseDto> = interventionApiClient.getInterventions()

            if (response.isSuccessful) {
                // A successful response with no body makes the non-null assertion throw, which the
                // catch below turns into the generic error state.
                val interventionsDto = response.body()!!.data.interventions

                val interventions = interventionsDto.toInterventions()

                returnResult(interventions)
            } else {
                // When the error body is absent the posted Throwable carries a null message.
                returnError(response.errorBody()?.toString())
            }
        } catch (e: Exception){
            // Network, parsing and conversion failures all end here with the same fixed message,
            // which also appears in fetchFiltered.
            returnError("Exception fetchInterventions")
        }
    }

    override suspend fun fetchFiltered(activeFilters: List<ActiveFilter>) {
        startLoading()

        try {
            val retrofitClient = apiClient.retrofit
            val interventionApiClient = retrofitClient.create(ApiInterventions::class.java)

            // Either string is null when no filter of that type is active, and both are passed to
            // the request as they are.
            val areas = getAreasFilters(activeFilters)
            val states = getStatusFilters(activeFilters)

            val response: Response<InterventionResponseDto> = interventionApiClient.getFilteredInterventions(areas, states)

            if (response.isSuccessful) {
                val interventionsDto = response.body()!!.data.interventions

                val interventions = interventionsDto.toInterventions()

                returnResult(interventions)
            } else {
                returnError(response.errorBody()?.toString())
            }
        } catch (e: Exception){
            returnError("Exception fetchInterventions")
        }
    }

    // Comma-separated ids of the active "areas" filters, or null when there are none
    private fun getAreasFilters(activeFilters: List<ActiveFilter>): String? {
        var areaFilters: String? = null

        activeFilters
            .forEach { activeFilter ->
                if (activeFilter.filterTypeId == "areas") {
                    // The first match sets the id alone, so area filters with ids "1" and "4" give
                    // "1,4" with no leading comma.
                    areaFilters = if(areaFilters == null) activeFilter.filterId else "$areaFilters,${activeFilter.filterId}"
                }
            }

        return areaFilters
    }

    // Comma-separated ids of the active "status" filters, or null when there are none
    private fun getStatusFilters(activeFilters: List<ActiveFilter>): String? {
        var statusFilters: String? = null

        activeFilters
            .forEach { activeFilter ->
                if (activeFilter.filterTypeId == "status") {
                    // Same joining as for areas, keyed on "status".
                    statusFilters = if(statusFilters == null) activeFilter.filterId else "$statusFilters,${activeFilter.filterId}"
                }
            }

        return statusFilters
    }

    private fun startLoading() {
        _interventionsStateLiveData.postLoadingState()
    }

    private fun returnResult(engagementProfiles: List<Intervention>) {
        _interventionsStateLiveData.postSuccessState(engagementProfiles)
    }

    private fun returnError(errorMessage: String?) {
        _interventionsStateLiveData.postErrorState(
            Throwable(
                errorMessage
            )
        )
    }
}
