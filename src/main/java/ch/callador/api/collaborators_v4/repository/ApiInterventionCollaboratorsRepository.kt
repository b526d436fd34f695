/*
 * Fetches the collaborators of an intervention from the API and publishes the outcome through a
 * LiveData of StateData. fetchAttendeesBy first posts a loading state. It then builds the
 * ApiAttendees service from the shared Retrofit client and calls getCollaboratorsV4 with the
 * stored email, the md5 of the stored password and the device uuid. Finally it posts either a
 * success state with the converted attendees or an error state, so observers of
 * attendeesStateLiveData see loading and then one of those outcomes.
 */
package ch.callador.api.collaborators_v4.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiAttendees
import ch.callador.api.api.client.ApiClient
import ch.callador.api.collaborators_v4.model.InterventionCollaboratorsResponseDto
import ch.callador.api.intervention.attendees.converter.toInterventionAttendee
import ch.callador.core.authorization.repository.AuthorizationRepository
import ch.callador.core.generic.extensions.md5
import ch.callador.core.generic.information.DeviceInformation
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.repository.InterventionAttendeesRepository

import retrofit2.Response

class ApiInterventionCollaboratorsRepository(
    private val apiClient: ApiClient,
    private val authorizationRepository: AuthorizationRepository,
    private val deviceInformation: DeviceInformation
) : InterventionAttendeesRepository {

    /**
     * Mutable backing holder that only this class posts to; callers get it through
     * attendeesStateLiveData typed as read-only LiveData.
     */
    private val _attendeesStateLiveData = MutableLiveData<StateData<List<InterventionAttendee>>>()
    override fun attendeesStateLiveData(): LiveData<StateData<List<InterventionAttendee>>> =
        _attendeesStateLiveData

    override suspend fun fetchAttendeesBy(interventionId: Int) {
        // Loading is posted before any work, so observers switch to loading even when the request
        // fails at once.
        startLoading()
        try {
            val attendees = apiClient.retrofit
                .create(ApiAttendees::class.java)

            // A missing email or password makes the !! throw, which the catch below turns into an
            // error state rather than a crash.
            val response: Response<InterventionCollaboratorsResponseDto> = attendees.getCollaboratorsV4(
                interventionId = interventionId,
                email = authorizationRepository.getEmail()!!,
                password = authorizationRepository.getPassword()!!.md5(),
                uuid = deviceInformation.uuid()
            )

            if (response.isSuccessful){
                // A successful response with a null body also throws at the !! and ends up as an
                // error state; the conversion is called with an empty list as its argument.
                returnResult(response.body()!!.collaborators.toInterventionAttendee(emptyList()))
            } else {
                returnError(response.errorBody()?.toString())
            }

        } catch (exception: Exception) {
            // Any exception, including network failures and service creation errors, is reported
            // with its full stack trace as the message text.
            returnError("Exception fetchBy collaborators ${exception.stackTraceToString()}")
        }
    }

    override suspend fun changeAttendeesStatus(
        interventionId: Int,
        attendeeWithNewStatus: List<AttendeeWithNewStatus>
    ): Boolean {
        throw NotImplementedError()
    }

    override suspend fun submitAction(
        interventionId: Int,
        action: AttendeesAction,
        attendeesIds: List<Int>
    ): Boolean {
        throw NotImplementedError()
    }

    /**
     ************************************** Private API *************************************
     */

    private fun startLoading() = _attendeesStateLiveData.postLoadingState()

    private fun returnResult(attendees: List<InterventionAttendee>) =
        _attendeesStateLiveData.postSuccessState(attendees)

    /**
     * The message may be null, for example when the failed response has no error body; it is
     * wrapped in a Throwable for the error state.
     */
    private fun returnError(errorMessage: String?) =
        _attendeesStateLiveData.postErrorState(Throwable(errorMessage))
}
