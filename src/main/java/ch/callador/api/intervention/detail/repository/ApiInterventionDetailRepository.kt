/*
 * Keeps the loaded detail of one intervention in a LiveData and updates it from the REST API.
 * fetchBy posts a loading state, requests the intervention, merges in the attendees' status from
 * the attendees repository, and posts either success or an error. Status changes, plain or
 * carrying creation data, go through processChangeUserStatus. It sends the GPS fields and new
 * status to the server and, if the cached state is SUCCESS, patches that cached detail's
 * userStatus and reposts it. A status change therefore shows in the LiveData only after a
 * successful fetchBy.
 */
package ch.callador.api.intervention.detail.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiInterventions
import ch.callador.api.api.client.ApiClient
import ch.callador.api.intervention.detail.converter.toInterventionDetail
import ch.callador.api.intervention.detail.converter.toInterventionUserStatus
import ch.callador.api.intervention.detail.model.InterventionCreationDataDto
import ch.callador.api.intervention.detail.model.InterventionUserStatusDto
import ch.callador.api.intervention.detail.model.ResolverIdDto
import ch.callador.api.intervention.model.ChangeUserStatusDto
import ch.callador.api.intervention.model.NewUserStatusDto
import ch.callador.core.background_location.converter.EmptyGpsInfo
import ch.callador.core.background_location.model.GpsInfo
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository

class ApiInterventionDetailRepository private constructor(
        private val apiClient: ApiClient,
        private val attendeesStatusRepository: AttendeesStatusRepository
) : InterventionDetailRepository {

    /**
     * Holds the latest loading, success or error state. All writes go through the post helpers
     * below, and processChangeUserStatus also reads it back to patch the current detail.
     */
    private val cacheInterventionStateLiveData = MutableLiveData<StateData<InterventionDetail>>()

    override fun interventionStateLiveData(): LiveData<StateData<InterventionDetail>> {
        return cacheInterventionStateLiveData
    }

    /**
     * Any exception is caught and reported as one generic message. This includes a thrown call, a
     * failing attendees lookup, or a successful response with a null body hitting the !!.
     */
    override suspend fun fetchBy(id: Int) {
        startLoading()

        try {
            val response =
                    apiClient.retrofit.create(ApiInterventions::class.java)
                            .getIntervention(id)
            when (response.isSuccessful) {
                true -> {
                    val attendeesStatus = attendeesStatusRepository.getAttendeesStatus(id)
                    returnResult(response.body()!!.intervention.toInterventionDetail(attendeesStatus))
                }
                // The error text is the error body's toString, or null when there is no error
                // body.
                false -> returnError(response.errorBody()?.toString())
            }
        } catch (t: Exception) {
            returnError("Exception fetchBy intervention")
        }
    }


    override suspend fun changeUserStatus(interventionId: Int, nextUserStatusId: Int, gpsInfo: GpsInfo?) {
        // A null gpsInfo becomes EmptyGpsInfo so the server call always gets a value. Passing null
        // data means no creation payload is sent.
        processChangeUserStatus(interventionId, nextUserStatusId, null, gpsInfo ?: EmptyGpsInfo())
    }

    override suspend fun createIntervention(interventionId: Int, nextUserStatusId: Int, notes: String?, toAlertResolversIds: List<Int>?, gpsInfo: GpsInfo?) {
        // A null id list becomes an empty list and null notes become an empty string. For example,
        // ids [3, 5] become two ResolverIdDto entries.
        val resolversIdDto = toAlertResolversIds.orEmpty().map { ResolverIdDto(id = it) }
        val dataDto = InterventionCreationDataDto(
                notes = notes ?: "",
                resolvers = resolversIdDto
        )
        processChangeUserStatus(interventionId, nextUserStatusId, dataDto, gpsInfo ?: EmptyGpsInfo())
    }

    private suspend fun processChangeUserStatus(interventionId: Int, nextUserStatusId: Int, data: Any?, gpsInfo: GpsInfo) {
        val interventionUserStatusDto = changeUserStatusOnServer(interventionId, nextUserStatusId, data, gpsInfo)
        // A null result covers a non-success response, a null body or an exception. Error is a
        // Throwable but not an Exception, so a caller catching only Exception will not catch it.
        if (interventionUserStatusDto == null) {
            throw Error()
        } else {
            // If the cache is empty, loading or in error, the server change still stands but
            // nothing is posted. Otherwise the cached InterventionDetail object itself is mutated,
            // then posted again.
            cacheInterventionStateLiveData.value?.let {
                if (it.status == StateData.StateDataStatus.SUCCESS) {
                    val interventionDetail = it.data!!
                    val attendeesStatus = attendeesStatusRepository.getAttendeesStatus(interventionId)
                    interventionDetail.userStatus = interventionUserStatusDto.toInterventionUserStatus(attendeesStatus)
                    cacheInterventionStateLiveData.postSuccessState(interventionDetail)
                }
            }
        }
    }

    /**
     * Folds every failure into null so processChangeUserStatus has a single failure check.
     */
    private suspend fun changeUserStatusOnServer(interventionId: Int, nextUserStatusId: Int, data: Any?, gpsInfo: GpsInfo): InterventionUserStatusDto? {
        return try {
            val response =
                    apiClient.retrofit.create(ApiInterventions::class.java).changeStatus(
                            interventionId,
                            gpsInfo.gps,
                            gpsInfo.latitude,
                            gpsInfo.longitude,
                            gpsInfo.altitude,
                            gpsInfo.speed,
                            gpsInfo.course,
                            gpsInfo.accuracy,
                            ChangeUserStatusDto(NewUserStatusDto(nextUserStatusId, data = data)))
            when (response.isSuccessful) {
                true -> response.body()
                false -> null
            }
        } catch (t: Exception) {
            null
        }
    }

    private fun startLoading() {
        cacheInterventionStateLiveData.postLoadingState()
    }

    private fun returnResult(interventionDetail: InterventionDetail) {
        cacheInterventionStateLiveData.postSuccessState(interventionDetail)
    }

    private fun returnError(errorMessage: String?) {
        cacheInterventionStateLiveData.postErrorState(Throwable(errorMessage))
    }

    companion object {

        // One cached repository per intervention id
        private var repositories: HashMap<Int, InterventionDetailRepository>? = null

        fun instance(apiClient: ApiClient, interventionId: Int, attendeesStatusRepository: AttendeesStatusRepository): InterventionDetailRepository {
            if (repositories == null) {
                repositories = HashMap()
            }
            val repository: InterventionDetailRepository
            // For an id already in the map, the stored instance is returned. The apiClient and
            // attendeesStatusRepository passed now are ignored in favour of those given when it
            // was first built.
            val repositoryFromNullable = repositories!![interventionId]
            if (repositoryFromNullable != null) {
                repository = repositoryFromNullable
            } else {
                repository = ApiInterventionDetailRepository(apiClient, attendeesStatusRepository)
                repositories!![interventionId] = repository
            }
            return repository
        }


    }
}
