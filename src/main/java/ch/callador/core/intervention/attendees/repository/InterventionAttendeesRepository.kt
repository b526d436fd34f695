package ch.callador.core.intervention.attendees.repository

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.model.InterventionAttendee

/**
 * Results of fetchAttendeesBy reach callers through the LiveData from attendeesStateLiveData, not
 * as a return value. submitAction and changeAttendeesStatus report their outcome as a Boolean
 * instead.
 */
interface InterventionAttendeesRepository {

    /**
     * Fetch an instance of StateData containing the intervention attendees
     */
    fun attendeesStateLiveData(): LiveData<StateData<List<InterventionAttendee>>>

    /**
     * Call the api to fetch a new list of Attendees for the intervention
     */
    suspend fun fetchAttendeesBy(interventionId: Int)

    /**
     * Call the api to send an action for a list of attendees.
     */
    suspend fun submitAction(interventionId: Int, action: AttendeesAction, attendeesIds: List<Int>) : Boolean

    /**
     * Call the api to change the status for a list of attendees
     */
    suspend fun changeAttendeesStatus(interventionId:Int, attendeeWithNewStatus:List<AttendeeWithNewStatus>) : Boolean

}
