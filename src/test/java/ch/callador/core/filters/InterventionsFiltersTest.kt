/*
 * Tests two use cases against in-memory implementations. InterventionsUseCaseImpl chooses between
 * fetchAll and fetchFiltered based on the stored filters, and InterventionsFiltersUseCase builds
 * the list of status filters. StoredFilters keeps the active filters in a list.
 * RecordingInterventions logs each fetch as a string, and NoAreas returns LiveData that never
 * receives a value.
 */
package ch.callador.core.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.core.areas.model.GenericArea
import ch.callador.core.areas.repository.AreasRepository
import ch.callador.core.filters.generic.model.ActiveFilter
import ch.callador.core.filters.generic.repository.ActiveFiltersRepository
import ch.callador.core.filters.interventions.use_case.InterventionsFiltersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.repository.InterventionsRepository
import ch.callador.core.intervention.list.use_case.InterventionsUseCaseImpl
import ch.callador.core.intervention.status.repository.InterventionStatusRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class InterventionsFiltersTest {

    private class StoredFilters(private val filters: MutableList<ActiveFilter> = mutableListOf()) : ActiveFiltersRepository {
        /**
         * toList returns a copy, so a caller cannot change the stored list through it.
         */
        override fun getAll() = filters.toList()
        override fun add(filterTypeId: String, filterId: String) { filters.add(ActiveFilter(filterTypeId, filterId)) }
        /**
         * The toString expected in the first test shows that ActiveFilter is a data class, so
         * remove matches a filter by both ids.
         */
        override fun remove(filterTypeId: String, filterId: String) { filters.remove(ActiveFilter(filterTypeId, filterId)) }
        override fun hasActiveFilters() = filters.isNotEmpty()
    }

    private class RecordingInterventions : InterventionsRepository {
        /**
         * Each fetch is logged as text. A filtered call includes the list's toString, which the
         * first test compares literally.
         */
        val calls = mutableListOf<String>()
        override suspend fun fetchAll() { calls.add("all") }
        override suspend fun fetchFiltered(activeFilters: List<ActiveFilter>) { calls.add("filtered $activeFilters") }
        override fun interventionsStateLiveData(): LiveData<StateData<List<Intervention>>> = MutableLiveData()
    }

    private object NoAreas : AreasRepository {
        override fun areasStateLiveData(): LiveData<StateData<List<GenericArea>>> = MutableLiveData()
        override suspend fun fetchAll() {}
        override suspend fun fetchBy(areaId: Int) {}
    }

    @Test
    fun `the list is fetched filtered only while a filter is active`() = runBlocking {
        val stored = StoredFilters()
        val interventions = RecordingInterventions()
        val useCase = InterventionsUseCaseImpl(interventions, stored)

        // The first call finds no stored filter and fetches all. The filter added before the
        // second call makes that call fetch filtered with exactly that filter, which shows the
        // store is read on every call.
        useCase.fetchAll()
        stored.add("status", "1")
        useCase.fetchAll()

        assertEquals(listOf("all", "filtered [ActiveFilter(filterTypeId=status, filterId=1)]"), interventions.calls)
    }

    @Test
    fun `the status filters offer every intervention status and mark the stored ones active`() {
        // NoAreas never posts areas, and the test expects status to be the only filter type.
        val useCase = InterventionsFiltersUseCase(InterventionStatusRepositoryImpl(), NoAreas, StoredFilters(mutableListOf(ActiveFilter("status", "1"))))

        var filterTypes: StateData<*>? = null
        // The use case fills its LiveData asynchronously. The loop idles the main looper and polls
        // up to 101 times, 20 ms apart, which is about two seconds, and stops at the first
        // SUCCESS.
        for (i in 0..100) {
            ShadowLooper.idleMainLooper()
            filterTypes = useCase.filtersStateLiveData().value
            if (filterTypes?.status == StateData.StateDataStatus.SUCCESS) break
            Thread.sleep(20)
        }

        // If SUCCESS never arrived, value or data can be null and the !! fails the test here.
        val status = useCase.filtersStateLiveData().value!!.data!!.single()
        assertEquals("status", status.id)
        // Statuses 0, 1 and 2 are offered, and only 1, the stored filter, is marked active.
        assertEquals(listOf("0" to false, "1" to true, "2" to false), status.filters.map { it.id to it.isActive })
    }
}
