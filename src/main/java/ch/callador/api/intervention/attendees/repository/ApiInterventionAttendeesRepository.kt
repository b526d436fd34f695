/*
 * Talks to the attendee endpoints of the remote API for one intervention. Fetching attendees
 * publishes loading, success or error states through a LiveData, while status changes and actions
 * return a plain success flag. A fetch needs two calls in order: the attendee list, then the
 * statuses from the injected repository, which the conversion needs. Each method builds the
 * Retrofit service from the shared client and catches exceptions instead of letting them
 * propagate.
 */
package ch.callador.api.intervention.attendees.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiAttendees
import ch.callador.api.api.client.ApiClient
import ch.callador.api.intervention.attendees.converter.toInterventionAttendee
import ch.callador.api.intervention.attendees.model.AttendeesActionBodyDto
import ch.callador.api.intervention.attendees.patch.ReplaceAttendeeStatusPatchOperations
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.repository.InterventionAttendeesRepository
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository

class ApiInterventionAttendeesRepository(
    private val apiClient: ApiClient,
    private val attendeesStatusRepository: AttendeesStatusRepository
) : InterventionAttendeesRepository {

    /**
     * Exposed read-only through attendeesStateLiveData, and written only by the three private
     * helpers at the bottom.
     */
    private val _attendeesStateLiveData = MutableLiveData<StateData<List<InterventionAttendee>>>()

    override fun attendeesStateLiveData(): LiveData<StateData<List<InterventionAttendee>>> {

        return _attendeesStateLiveData
    }

    override suspend fun fetchAttendeesBy(interventionId: Int) {

        // Loading is posted before the request, so observers see it even when the fetch then
        // fails.
        startLoading()
        try {
            val api = apiClient.retrofit.create(ApiAttendees::class.java)
            val response = api.getAttendees(interventionId)

            if (!response.isSuccessful) {
                returnError(response.errorBody()?.toString())
                return
            }

            // Statuses are requested only after the attendee call succeeds, and an exception here
            // becomes an error state through the catch below.
            val attendeesStatus = attendeesStatusRepository.getAttendeesStatus(interventionId)
            returnResult(response.body()!!.attendees.toInterventionAttendee(attendeesStatus))

        } catch (e: Exception) {
            returnError("Exception fetchBy attendees ${e.stackTraceToString()}")
        }
    }

    override suspend fun changeAttendeesStatus(
        interventionId: Int,
        attendeeWithNewStatus: List<AttendeeWithNewStatus>
    ): Boolean {
        // Returns false both on an unsuccessful response and on any exception, so the caller gets
        // no reason for the failure.
        return try {
            val api = apiClient.retrofit.create(ApiAttendees::class.java)
            api.changeAttendeesStatus(
                interventionId,
                ReplaceAttendeeStatusPatchOperations(attendeeWithNewStatus).operations
            ).isSuccessful

        } catch (e: Exception) {
            false
        }
    }

    override suspend fun submitAction(
        interventionId: Int,
        action: AttendeesAction,
        attendeesIds: List<Int>
    ): Boolean {
        return try {
            // The action goes out as its value together with the chosen attendee ids in one
            // request body.
            val dto = AttendeesActionBodyDto(action.value, attendeesIds)
            val api = apiClient.retrofit.create(ApiAttendees::class.java)
            api.submitAction(interventionId, dto).isSuccessful

        } catch (e: Exception) {
            false
        }
    }

    private fun startLoading() {
        _attendeesStateLiveData.postLoadingState()
    }

    private fun returnResult(attendees: List<InterventionAttendee>) {
        _attendeesStateLiveData.postSuccessState(attendees)
    }

    private fun returnError(errorMessage: String?) {
        _attendeesStateLiveData.postErrorState(Throwable(errorMessage))
    }
}
