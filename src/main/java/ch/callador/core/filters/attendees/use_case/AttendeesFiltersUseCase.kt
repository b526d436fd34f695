/*
 * Builds the attendee filter list for one intervention and exposes it as observable state.
 * Construction starts an IO coroutine that runs fetchAll. fetchAll posts loading, then reads
 * attendee statuses and stored active filters from the two repositories, then posts a list holding
 * one "status" filter type. Any exception thrown inside that coroutine is posted as an error
 * state. enable and disable only write to the active-filter repository, so observers see changed
 * isActive flags only after fetchAll runs again.
 */
package ch.callador.core.filters.attendees.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.model.Filter
import ch.callador.core.filters.generic.model.FilterType
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.attendees.status.repository.AttendeesStatusRepository

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AttendeesFiltersUseCase(
    private val attendeesStatusRepository: AttendeesStatusRepository,
    private val activeFiltersRepository: ActiveFiltersRepository,
    private val interventionId: Int
) : FiltersUseCase {

    private val _attendeeStatusLiveData: MutableLiveData<StateData<List<FilterType>>> =
        MutableLiveData()

    /**
     * Sends failures from the init coroutine into the LiveData as an error state, so they do not
     * escape as uncaught exceptions.
     */
    private val getFiltersErrorHandler = CoroutineExceptionHandler { _, throwable ->
        returnError(throwable)
    }

    init {
        // The scope is created here and never stored, so this class does not cancel the first
        // fetch.
        CoroutineScope(Dispatchers.IO + getFiltersErrorHandler).launch {
            fetchAll()
        }
    }

    override fun filtersStateLiveData(): LiveData<StateData<List<FilterType>>> {
        return _attendeeStatusLiveData
    }

    override suspend fun fetchAll() {
        // Loading is posted before either repository read, so it always comes before the success
        // or error state of this fetch.
        startLoading()
        val attendeeStatus = attendeesStatusRepository.getAttendeesStatus(interventionId)
        val filters = createFilters(attendeeStatus, activeFiltersRepository.getAll())
        _attendeeStatusLiveData.postSuccessState(filters)
    }

    override fun enable(filterTypeId: String, filterId: String) {
        activeFiltersRepository.add(filterTypeId, filterId)
    }

    override fun disable(filterTypeId: String, filterId: String) {
        activeFiltersRepository.remove(filterTypeId, filterId)
    }

    override fun hasActiveFilters(): Boolean {
        return activeFiltersRepository.hasActiveFilters()
    }

    private fun startLoading() {
        _attendeeStatusLiveData.postLoadingState()
    }

    private fun returnError(throwable: Throwable) {
        _attendeeStatusLiveData.postErrorState(throwable)
    }

    private fun createFilters(
        attendeeStatus: List<AttendeesStatus>,
        activeFilters: List<ActiveFilter>
    ): List<FilterType> {
        val filterTypes = arrayListOf<FilterType>()

        addStatusFilters(attendeeStatus, filterTypes, activeFilters)
        return filterTypes
    }

    private fun addStatusFilters(
        attendeeStatus: List<AttendeesStatus>,
        filterTypes: MutableList<FilterType>,
        activeFilters: List<ActiveFilter>,
    ) {
        // Keep only the first status for each name
        val seen = HashSet<String>()
        // HashSet.add returns false for a name already seen, so the original order is kept and
        // later repeats are dropped: names [A, B, A] give filters for A and B only.
        val statuses = attendeeStatus.filter { seen.add(it.name) }
        val filters = statuses.map {
            Filter(
                id = it.name,
                name = it.name,
                isActive = activeFilters.contains(
                    ActiveFilter("status", it.name)
                )
            )
        }
        // Inserting at index 0 puts the status type first in the returned list.
        filterTypes.add(
            0,
            FilterType(
                id = "status",
                name = "filters_status",
                filters = filters
            )
        )
    }

}
