/*
 * Declares the attendee-list contract: one observable list carrying check and selection state, a
 * fetch by intervention, one selected attendee alongside a set of checked ones, status changes for
 * either group, and the next status types they share.
 */
package ch.callador.core.intervention.attendees.use_case

import androidx.lifecycle.LiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

interface InterventionAttendeesUseCase {
    fun attendeesStateLiveData(): LiveData<StateData<List<InterventionAttendeeWithStates>>>
    suspend fun fetchAttendeesBy(interventionId: Int)
    fun selectAttendee(id: Int)
    fun deselectAttendee()
    fun checkAttendee(id: Int)
    fun checkAttendees(ids: List<Int>)
    fun uncheckAttendee(id: Int)
    fun uncheckAttendees()
    suspend fun changeStatusToSelectedAttendee(interventionId: Int, actionIds: List<Int>): Boolean
    suspend fun changeStatusToCheckedAttendees(interventionId: Int, actionIds: List<Int>): Boolean
    fun getCommonNextStatusAmongCheckedAttendees(): List<ResolverStatusTypeEnum>
    fun getCommonNextStatusOfSelectedAttendee(): List<ResolverStatusTypeEnum>
}
