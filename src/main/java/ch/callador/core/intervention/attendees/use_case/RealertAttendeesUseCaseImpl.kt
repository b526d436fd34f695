/*
 * Merges the repository's attendee state with a locally kept list of checked attendee ids into one
 * observable state, then sends a realert action for the checked attendees. A MediatorLiveData
 * watches both the repository's attendee LiveData and the checked-ids LiveData. When either
 * changes, it combines the new value with the other's current one. The mutable id list holds the
 * selection: each check or uncheck method changes it and then posts it, which makes the mediator
 * recompute. Only first-resolver attendees are exposed, and realert reads the mediator's current
 * value to decide which ids to submit.
 */
package ch.callador.core.intervention.attendees.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.converter.mapToAttendeesWithCheckedState
import ch.callador.core.intervention.attendees.filter.StatusTypesAttendeesFilter
import ch.callador.core.intervention.attendees.filter.filter
import ch.callador.core.intervention.attendees.model.AttendeesAction
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.attendees.repository.InterventionAttendeesRepository
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

class RealertAttendeesUseCaseImpl(private val interventionAttendeesRepository: InterventionAttendeesRepository) :
    RealertAttendeesUseCase {

    /**
     * The selection itself. Every mutator edits this list and then posts it to the LiveData below,
     * which is the only path by which a selection change reaches the mediator.
     */
    private val _checkedAttendeesIds = mutableListOf<Int>()
    private val _checkedAttendeesIdsLiveData = MutableLiveData<List<Int>>()

    private val _attendeesMediatorStateLiveData =
        MediatorLiveData<StateData<List<InterventionAttendeeWithStates>>>()

    init {
         // Both sources call the same merge and pass the other source's current value. A change on
         // either side therefore yields a fresh combined state, but nothing is emitted while
         // either side is still null.
         _attendeesMediatorStateLiveData.addSource(interventionAttendeesRepository.attendeesStateLiveData()) {
            postValueToAttendeesMediator(it, _checkedAttendeesIdsLiveData.value)
        }
        _attendeesMediatorStateLiveData.addSource(_checkedAttendeesIdsLiveData) {
            postValueToAttendeesMediator(interventionAttendeesRepository.attendeesStateLiveData().value, it)
        }

        // Posting the initial empty list gives the checked-ids source a non-null value. Without
        // it, attendee data from the repository would be dropped by the null guard until something
        // was first checked.
        _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
    }

    override fun attendeesStateLiveData(): LiveData<StateData<List<InterventionAttendeeWithStates>>> =
        _attendeesMediatorStateLiveData

    private fun postValueToAttendeesMediator(
        attendeesStateData: StateData<List<InterventionAttendee>>?,
        checkedAttendees: List<Int>?
    ) {
        // With either input missing, nothing is posted, and the mediator keeps its previous state.
        if (attendeesStateData != null && checkedAttendees != null) {
            when (attendeesStateData.status) {
                // The error is forced non-null, so an ERROR state without an error would throw
                // here.
                StateData.StateDataStatus.ERROR -> _attendeesMediatorStateLiveData.postErrorState(
                    attendeesStateData.error!!
                )
                StateData.StateDataStatus.LOADING ->
                    _attendeesMediatorStateLiveData.postLoadingState()
                else -> {
                    attendeesStateData.data?.let {
                        val attendeesWithCheckedState = getRealertableAttendees(it, checkedAttendees)

                        _attendeesMediatorStateLiveData.postSuccessState(attendeesWithCheckedState)
                        // Runs after each success post, so ids of attendees no longer listed are
                        // dropped from the selection.
                        uncheckMissingAttendees()
                    }
                }
            }
        }
    }

    /**
     * Keeps only attendees matching the FIRST_RESOLVER status type, then converts them using the
     * checked ids. Other resolvers are therefore never shown and can never be realerted.
     */
    private fun getRealertableAttendees(
        attendees: List<InterventionAttendee>,
        checkedAttendeesIds: List<Int>
    ): List<InterventionAttendeeWithStates> =
        attendees.filter(StatusTypesAttendeesFilter(arrayListOf(ResolverStatusTypeEnum.FIRST_RESOLVER)))
            .mapToAttendeesWithCheckedState(checkedAttendeesIds)

    override suspend fun fetchAttendeesBy(interventionId: Int) {
        interventionAttendeesRepository.fetchAttendeesBy(interventionId)
    }

    override fun checkAttendee(id: Int) {
        // A duplicate id changes nothing and posts nothing.
        if (!_checkedAttendeesIds.contains(id)) {
            _checkedAttendeesIds.add(id)
 
            _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
        }
    }

    override fun checkAttendees(ids: List<Int>) {
        // Replaces the whole selection rather than adding to it.
        _checkedAttendeesIds.clear()
        _checkedAttendeesIds.addAll(ids)

        _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
    }

    override fun uncheckAttendee(id: Int) {
        // Unchecking an id that is not selected is a no-op without a post.
        if (_checkedAttendeesIds.contains(id)) {
            _checkedAttendeesIds.remove(id)

            _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
        }
    }

    override fun uncheckAttendees() {
        _checkedAttendeesIds.clear()

        _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
    }

    /**
     * Removes checked ids that are absent from the mediator's current data. Example: checked [2,
     * 5] with shown ids [1, 2] leaves [2]. If there is no current value or data, nothing is
     * removed, and no new value is posted.
     */
    private fun uncheckMissingAttendees() {
        val attendees = _attendeesMediatorStateLiveData.value?.data?.map { it.id }

        attendees?.let {
            _checkedAttendeesIds.removeAll { attendeeId -> !it.contains(attendeeId) }
        }
    }

    /**
     * If the mediator holds data but nothing is checked, an empty id list is still submitted. If
     * there is no data, no action is sent.
     */
    override suspend fun realert(interventionId: Int) {
        getCheckedAttendees()?.map { it.id }?.let {
            interventionAttendeesRepository.submitAction(
                interventionId, AttendeesAction.REALERT, it
            )
        }
    }

    /**
     * Intersects the currently shown attendees with the selection, so checked ids missing from the
     * shown list are never sent.
     */
    private fun getCheckedAttendees(): List<InterventionAttendeeWithStates>? {
        return _attendeesMediatorStateLiveData.value?.data?.filter {
            _checkedAttendeesIds.contains(it.id)
        }
    }

}
