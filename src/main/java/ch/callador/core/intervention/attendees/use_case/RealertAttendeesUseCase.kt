/*
 * Declares a re-alert contract: an observable attendee list, a fetch by intervention, checking and
 * unchecking attendees by id, and a suspending realert call for one intervention.
 */
package ch.callador.core.intervention.attendees.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates

interface RealertAttendeesUseCase {
    fun attendeesStateLiveData(): LiveData<StateData<List<InterventionAttendeeWithStates>>>
    suspend fun fetchAttendeesBy(interventionId: Int)
    fun checkAttendee(id: Int)
    fun checkAttendees(ids: List<Int>)
    fun uncheckAttendee(id: Int)
    fun uncheckAttendees()
    suspend fun realert(interventionId: Int)
}
