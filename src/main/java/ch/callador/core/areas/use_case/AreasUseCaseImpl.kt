/*
 * Merges the raw area tree from AreasRepository with the selected ids from
 * EngagementProfileSelectedAreasRepository into one observable list of Area objects that carry
 * selection flags. A MediatorLiveData watches both sources and recombines them on every change.
 * fetchAll only triggers the two fetches, and its results arrive through areasStateLiveData.
 * Selection and all-areas calls pass ids straight to the selected-areas repository, and any change
 * that repository posts to selectedAreasLiveData is recombined the same way.
 */
package ch.callador.core.areas.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ch.callador.core.areas.model.Area
import ch.callador.core.areas.model.GenericArea
import ch.callador.core.areas.model.SelectedAreas
import ch.callador.core.areas.repository.AreasRepository
import ch.callador.core.engagement_profiles.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.StateData.StateDataStatus.ERROR
import ch.callador.core.generic.live_data.StateData.StateDataStatus.LOADING
import ch.callador.core.generic.live_data.StateData.StateDataStatus.SUCCESS
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

class AreasUseCaseImpl(
    private val areasRepository: AreasRepository,
    private val selectedAreasRepository: EngagementProfileSelectedAreasRepository
) : AreasUseCase {

    /**
     * MediatorLiveData observes its sources only while it has an active observer, so nothing is
     * combined until someone observes areasStateLiveData.
     */
    private val _areasMediatorLiveData: MediatorLiveData<StateData<List<Area>>> =
        MediatorLiveData()

    init {
        // Both callbacks ignore the emitted value and reread the current values of both sources,
        // so a change on either side yields the same combined result.
        _areasMediatorLiveData.addSource(areasRepository.areasStateLiveData()) { postValueToAreasMediator() }
        _areasMediatorLiveData.addSource(selectedAreasRepository.selectedAreasLiveData()) { postValueToAreasMediator() }
    }

    override fun areaAllLiveData(): LiveData<Boolean> {
        return selectedAreasRepository.areaAllLiveData()
    }

    override fun areasStateLiveData(): LiveData<StateData<List<Area>>> {
        return _areasMediatorLiveData
    }

    override fun invalidate() {
        selectedAreasRepository.invalidate()
    }

    override suspend fun fetchAll() {
        areasRepository.fetchAll()
        // Runs the two fetches one after the other in the caller's coroutine; the merged list
        // appears only after both sources report SUCCESS.
        selectedAreasRepository.fetchSelectedAreas()
    }

    // Combines both sources: errors win, then loading; areas are only posted once both have loaded
    private fun postValueToAreasMediator() {
        // A status is null while a source has no value yet. For example, areas SUCCESS with
        // selected null matches no branch, so nothing is posted.
        val areasStatus = areasRepository.areasStateLiveData().value?.status
        val selectedAreasStatus = selectedAreasRepository.selectedAreasLiveData().value?.status
        when {
            // Relies on every ERROR state carrying a non-null error.
            areasStatus == ERROR -> returnError(areasRepository.areasStateLiveData().value!!.error!!)
            selectedAreasStatus == ERROR -> returnError(selectedAreasRepository.selectedAreasLiveData().value!!.error!!)
            areasStatus == LOADING || selectedAreasStatus == LOADING -> startLoading()
            areasStatus == SUCCESS && selectedAreasStatus == SUCCESS -> {
                // The full tree is rebuilt on each success, so the flags always follow the latest
                // selected ids.
                val genericAreas = areasRepository.areasStateLiveData().value!!.data!!
                val selectedAreas = selectedAreasRepository.selectedAreasLiveData().value!!.data!!
                _areasMediatorLiveData.postSuccessState(createAreas(genericAreas, selectedAreas))
            }
        }
    }

    private fun createAreas(
        genericAreas: List<GenericArea>,
        selectedAreas: SelectedAreas
    ): List<Area> {
        return genericAreas.map { createArea(it, selectedAreas) }
    }

    /**
     * Recurses through the children. With area 1 holding child 2 and selected ids [2], the result
     * is Area(1, false, [Area(2, true, null)]). A parent's flag does not depend on its children,
     * and null children stay null.
     */
    private fun createArea(genericArea: GenericArea, selectedAreas: SelectedAreas): Area {
        return Area(
            genericArea.id,
            genericArea.name,
            selectedAreas.isSelected(genericArea.id),
            genericArea.children?.map { createArea(it, selectedAreas) }
        )
    }

    private fun startLoading() {
        _areasMediatorLiveData.postLoadingState()
    }

    private fun returnError(throwable: Throwable) {
        _areasMediatorLiveData.postErrorState(throwable)
    }

    override suspend fun fetchBy(areaId: Int) {
        // Refreshes only the areas source; the selection is not refetched here.
        areasRepository.fetchBy(areaId)
    }

    override suspend fun enableAreas(areas: List<Area>) {
        // Only the ids of the given areas are used; their current selected flags play no part.
        selectedAreasRepository.enableAreas(areas.map { it.id })
    }

    override suspend fun disableAreas(areas: List<Area>) {
        selectedAreasRepository.disableAreas(areas.map { it.id })
    }

    /**
     * The all-areas flag is kept by the repository and exposed through areaAllLiveData; it is not
     * merged into the area list.
     */
    override suspend fun checkAreaAllFlag() {
        selectedAreasRepository.checkAreaAll()
    }

    override suspend fun unCheckAreaAllFlag() {
        selectedAreasRepository.uncheckAreaAll()
    }
}
