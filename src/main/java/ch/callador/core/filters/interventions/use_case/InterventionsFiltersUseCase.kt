/*
 * Builds the intervention filter list from the known intervention statuses and the stored active
 * filters, then publishes it as loading, success or error states through LiveData. Building the
 * class starts a coroutine on the IO dispatcher that runs fetchAll, and any exception from it goes
 * to the handler, which posts the error state. enable and disable only write to the active filters
 * repository and do not republish the list, so fetchAll must run again before observers see the
 * change.
 */
package ch.callador.core.filters.interventions.use_case

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.core.areas.repository.AreasRepository
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.model.Filter
import ch.callador.core.filters.generic.model.FilterType
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.status.enums.InterventionStatusEnum
import ch.callador.core.intervention.status.repository.InterventionStatusRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Class use_case for Filters screen
 */
class InterventionsFiltersUseCase(
    private val interventionStatusRepository: InterventionStatusRepository,
    private val areasRepository: AreasRepository,
    private val activeFiltersRepository: ActiveFiltersRepository
) : FiltersUseCase {

    /**
     * Backing state, exposed read-only through filtersStateLiveData; every state change in this
     * class is posted here.
     */
    private val _interventionStatusMutableLiveData = MutableLiveData<StateData<List<FilterType>>>()

    /**
     * Exception handler, posts the error state
     */
    private val getFiltersErrorHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, exception ->
            returnError(exception)
        }

    init {
        // Runs the first load as soon as the use case is built; the scope is not stored, and
        // exceptions from fetchAll reach getFiltersErrorHandler.
        CoroutineScope(Dispatchers.IO + getFiltersErrorHandler).launch { fetchAll() }
    }

    override fun filtersStateLiveData(): LiveData<StateData<List<FilterType>>> = _interventionStatusMutableLiveData

    // Load all filters from Repository
    override suspend fun fetchAll() {

        // Loading is posted before the repositories are read; when fetchAll is called outside the
        // init coroutine, exceptions go to the caller instead of being posted as an error.
        startLoading()
        val filterTypes = createFilters(
            interventionStatusRepository.interventionStatus,
            activeFiltersRepository.getAll()
        )

        _interventionStatusMutableLiveData.postSuccessState(filterTypes)
    }

    override fun enable(filterTypeId: String, filterId: String) {
        activeFiltersRepository.add(filterTypeId, filterId)
    }

    override fun disable(filterTypeId: String, filterId: String) {
        activeFiltersRepository.remove(filterTypeId, filterId)
    }

    /**
     * Produces a list with a single entry, the status filter type.
     */
    private fun createFilters(interventionStatus: List<InterventionStatusEnum>, activeFilters: List<ActiveFilter>): MutableList<FilterType> {
        val filterTypes = mutableListOf<FilterType>()

        addStatusFilters(interventionStatus, filterTypes, activeFilters)

        return filterTypes
    }

    private fun addStatusFilters(interventionStatus: List<InterventionStatusEnum>, filterTypes: MutableList<FilterType>, activeFilters: List<ActiveFilter>) {
        // Each status becomes a Filter whose third argument is true when the active filters
        // contain an equal ActiveFilter("status", id); for example, statuses A and B with active
        // ("status", B) give false for A and true for B.
        val filtersStatus = interventionStatus.map {
            Filter(it.id, it.value, activeFilters.contains(
                ActiveFilter(
                    "status", it.id
                )
            )
            )
        }
        // The type id "status" must match the id in the contains check above and the id callers
        // pass to enable and disable, or selections are not shown.
        filterTypes.add(0, FilterType("status", "filters_status", filtersStatus))
    }

    /**
     * Helper to post the loading state
     */
    private fun startLoading() {
        _interventionStatusMutableLiveData.postLoadingState()
    }

    /**
     * Helper to return the error in case of exception
     */
    @VisibleForTesting
    internal fun returnError(throwable: Throwable) {
        _interventionStatusMutableLiveData.postErrorState(throwable)
    }

    /**
     * Reads the repository directly rather than the published list.
     */
    override fun hasActiveFilters() = activeFiltersRepository.hasActiveFilters()
}
