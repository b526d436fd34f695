/*
 * Merges the repository's attendee list with one selected id and a set of checked ids into a
 * single observable state, and turns status-change requests for the selected or checked attendees
 * into repository calls. The mediator recomputes whenever any of its three inputs emits, filters
 * by the active filters and tags each attendee as checked or selected. Select and check methods
 * only post new ids. Reads of the selected or checked attendees come back from the mediator's
 * current value, so they see the filtered list as of the last recompute.
 */
package ch.callador.core.intervention.attendees.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.converter.mapToAttendeesWithCheckedState
import ch.callador.core.intervention.attendees.model.AttendeeWithNewStatus
import ch.callador.core.intervention.attendees.model.InterventionAttendee
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.attendees.repository.InterventionAttendeesRepository
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum

class InterventionAttendeesUseCaseImpl(
    private val interventionAttendeesRepository: InterventionAttendeesRepository,
    private val activeFiltersRepository: ActiveFiltersRepository
) : InterventionAttendeesUseCase {

    /**
     * getSelectedAttendees reads this field rather than the LiveData, so it sees a new id before
     * the posted value is delivered.
     */
    private var _selectedAttendeeId: Int? = null
    private val _selectedAttendeeIdLiveData = MutableLiveData<Int?>()
    /**
     * The same list instance is posted on every change; checkAttendee keeps duplicates out,
     * checkAttendees does not.
     */
    private val _checkedAttendeesIds: MutableList<Int> = mutableListOf()
    private val _checkedAttendeesIdsLiveData = MutableLiveData<List<Int>>()

    private val _attendeesMediatorStateLiveData = MediatorLiveData<StateData<List<InterventionAttendeeWithStates>>>()

    /**
     * Each source recomputes the whole list from its own new value plus the current values of the
     * other two.
     */
    init {
        _attendeesMediatorStateLiveData.addSource(interventionAttendeesRepository.attendeesStateLiveData()) { attendees ->
                postValueToAttendeesMediator(
                    attendeesStateData = attendees,
                    checkedAttendees = _checkedAttendeesIdsLiveData.value,
                    selectedAttendee = _selectedAttendeeIdLiveData.value
                )
            }
        _attendeesMediatorStateLiveData.addSource(_checkedAttendeesIdsLiveData) { checkedAttendees ->
            postValueToAttendeesMediator(
                attendeesStateData = interventionAttendeesRepository.attendeesStateLiveData().value,
                checkedAttendees = checkedAttendees,
                selectedAttendee = _selectedAttendeeIdLiveData.value
            )
        }
        _attendeesMediatorStateLiveData.addSource(_selectedAttendeeIdLiveData) { selectedAttendeeId ->
            postValueToAttendeesMediator(
                attendeesStateData = interventionAttendeesRepository.attendeesStateLiveData().value,
                checkedAttendees = _checkedAttendeesIdsLiveData.value,
                selectedAttendee = selectedAttendeeId
            )
        }
        // Until this posted list is delivered, the checked LiveData holds null and
        // postValueToAttendeesMediator posts nothing; the selected id may stay null.
        _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
        _selectedAttendeeIdLiveData.postValue(_selectedAttendeeId)
    }

    override fun attendeesStateLiveData(): LiveData<StateData<List<InterventionAttendeeWithStates>>> {
        return _attendeesMediatorStateLiveData
    }

    private fun postValueToAttendeesMediator(
        attendeesStateData: StateData<List<InterventionAttendee>>?,
        checkedAttendees: List<Int>?,
        selectedAttendee: Int?
    ) {
        // A null selection is allowed, but without repository data or a checked list nothing is
        // posted and the mediator keeps its previous state.
        if (attendeesStateData != null && checkedAttendees != null) {
            // An ERROR state must carry a non-null error and any other non-loading state non-null
            // data, or the !! throws.
            when (attendeesStateData.status) {
                StateData.StateDataStatus.ERROR -> {
                    _attendeesMediatorStateLiveData.postErrorState(attendeesStateData.error!!)
                }
                StateData.StateDataStatus.LOADING -> {
                    _attendeesMediatorStateLiveData.postLoadingState()
                }
                else -> {
                    // Active filters are read only here, so changing them alone does not update
                    // the list until one of the three sources emits.
                    val filtered = filterAttendees(attendeesStateData.data!!, checkedAttendees, activeFiltersRepository.getAll())
                    val attendeesWithCheckedState = filtered.mapToAttendeesWithCheckedState(
                        checkedAttendees = checkedAttendees,
                        selectedAttendee = selectedAttendee
                    )
                    _attendeesMediatorStateLiveData.postSuccessState(attendeesWithCheckedState)
                }
            }
        }
    }

    /**
     * Keeps an attendee when it is checked, when no filter is active, or when its current status
     * name is one of the filter ids; with filter ids [X], a checked attendee in status Y stays and
     * an unchecked one is dropped. Checked attendees therefore always reach the mediator, where
     * getCheckedAttendees looks for them.
     */
    private fun filterAttendees(attendees: List<InterventionAttendee>, checkedAttendees: List<Int>, filters: List<ActiveFilter>): List<InterventionAttendee> {
        val filtered = mutableListOf<InterventionAttendee>()
        val filterIds = filters.map { it.filterId }
        attendees.forEach { attendee ->
            if (checkedAttendees.contains(attendee.id)
                || filterIds.isEmpty()
                || filterIds.contains(attendee.status?.current?.name)
            ) {
                filtered.add(attendee)
            }
        }
        return filtered
    }

    override suspend fun fetchAttendeesBy(interventionId: Int) {
        return interventionAttendeesRepository.fetchAttendeesBy(interventionId)
    }

    override fun selectAttendee(id: Int) {
        _selectedAttendeeId = id
        _selectedAttendeeIdLiveData.postValue(_selectedAttendeeId)
    }

    override fun deselectAttendee() {
        _selectedAttendeeId = null
        _selectedAttendeeIdLiveData.postValue(_selectedAttendeeId)
    }

    /**
     * An id already checked is ignored, so nothing is added or posted.
     */
    override fun checkAttendee(id: Int) {
        if (!_checkedAttendeesIds.contains(id)) {
            _checkedAttendeesIds.add(id)
            _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
        }
    }

    /**
     * Replaces the whole checked set with ids as given, duplicates included.
     */
    override fun checkAttendees(ids: List<Int>) {
        _checkedAttendeesIds.clear()
        _checkedAttendeesIds.addAll(ids)
        _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
    }

    override fun uncheckAttendee(id: Int) {
        if (_checkedAttendeesIds.contains(id)) {
            // remove takes the element here, so the id is removed by value, not by index.
            _checkedAttendeesIds.remove(id)
            _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
        }
    }

    override fun uncheckAttendees() {
        _checkedAttendeesIds.clear()
        _checkedAttendeesIdsLiveData.postValue(_checkedAttendeesIds)
    }

    /**
     * Returns false when the mediator holds no data yet; if the selected attendee is not in the
     * current list, an empty list is passed on to the repository.
     */
    override suspend fun changeStatusToSelectedAttendee(interventionId: Int, actionIds: List<Int>): Boolean {
        val selectedAttendees = getSelectedAttendees()
        return if (selectedAttendees != null) {
            changeStatusToAttendees(selectedAttendees, actionIds, interventionId)
        } else {
            false
        }
    }

    override suspend fun changeStatusToCheckedAttendees(interventionId: Int, actionIds: List<Int>): Boolean {
        val checkedAttendees = getCheckedAttendees()
        return if (checkedAttendees != null) {
            changeStatusToAttendees(checkedAttendees, actionIds, interventionId)
        } else {
            false
        }
    }

    /**
     * Each attendee must have a next status whose type id is in actionIds, or first throws. With
     * next statuses (id 11, type id 3) and (id 12, type id 4) and actionIds [4], statusId is 12.
     * Only the first match per attendee is sent.
     */
    private suspend fun changeStatusToAttendees(
        attendees: List<InterventionAttendeeWithStates>,
        actionIds: List<Int>,
        interventionId: Int
    ): Boolean {
        val attendeesWithNewStatus = attendees.map { attendee ->
            AttendeeWithNewStatus(
                attendeeId = attendee.id,
                statusId = attendee.status?.next!!.first { actionIds.contains(it.type!!.id) }.id
            )
        }
        return interventionAttendeesRepository.changeAttendeesStatus(
            interventionId = interventionId,
            attendeeWithNewStatus = attendeesWithNewStatus
        )
    }

    /**
     * Both common-status getters return an empty list when the mediator has no data or no attendee
     * is checked or selected.
     */
    override fun getCommonNextStatusAmongCheckedAttendees(): List<ResolverStatusTypeEnum> {
        return InterventionAttendeesCommonActions.get(getCheckedAttendees())
    }

    override fun getCommonNextStatusOfSelectedAttendee(): List<ResolverStatusTypeEnum> {
        return InterventionAttendeesCommonActions.get(getSelectedAttendees())
    }

    /**
     * Both read the mediator's filtered list, not the repository, and match against the id fields
     * rather than the LiveData values.
     */
    private fun getCheckedAttendees() = _attendeesMediatorStateLiveData.value?.data?.filter { _checkedAttendeesIds.contains(it.id) }
    private fun getSelectedAttendees() = _attendeesMediatorStateLiveData.value?.data?.filter { _selectedAttendeeId == it.id }
}
