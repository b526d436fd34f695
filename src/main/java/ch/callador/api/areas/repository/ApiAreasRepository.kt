/*
 * Loads the area tree from the API and publishes loading, success or error states through one
 * LiveData. fetchAll fetches and converts the tree, stores it in a cache shared by every instance,
 * and posts the root list. fetchBy answers from that cache alone, so it only finds areas after a
 * successful fetchAll.
 */
package ch.callador.api.areas.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiAreas
import ch.callador.api.api.client.ApiClient
import ch.callador.api.areas.converter.toAreas
import ch.callador.api.areas.model.AreasResponseDto
import ch.callador.core.areas.model.GenericArea
import ch.callador.core.areas.repository.AreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState

internal class ApiAreasRepository(private val apiClient: ApiClient) : AreasRepository {

    /**
     * Both fetch methods post to this one stream, so observers see whichever call posted last.
     */
    private val _areasLiveData: MutableLiveData<StateData<List<GenericArea>>> = MutableLiveData()
    override fun areasStateLiveData(): LiveData<StateData<List<GenericArea>>> {
        return _areasLiveData
    }

    override suspend fun fetchAll() {
        startLoading()
        try {
            val api = apiClient.retrofit.create(ApiAreas::class.java)
            val response = api.getAreas()
            if (response.isSuccessful) {
                val body: AreasResponseDto = response.body()!!
                // Replaces the whole shared cache before posting, so a later fetchBy searches this
                // result.
                areasCache = body.areas.toAreas()
                returnResult(areasCache)
            } else {
                returnError(response.errorBody()?.toString())
            }
        } catch (e: Exception) {
            // Any thrown exception, such as a network failure, ends in an error state with this
            // fixed message instead of propagating.
            returnError("Exception fetchAll areas")
        }
    }

    private fun startLoading() {
        _areasLiveData.postLoadingState()
    }

    private fun returnResult(areas: List<GenericArea>) {
        _areasLiveData.postSuccessState(areas)
    }

    private fun returnError(errorMessage: String?) {
        _areasLiveData.postErrorState(Throwable(errorMessage))
    }

    /**
     * Posts loading, then the children of the matching area. For example, with a cache of [1 with
     * children [2, 3]], fetchBy(1) posts [2, 3], while fetchBy(2) posts an error because 2 has
     * null children.
     */
    override suspend fun fetchBy(areaId: Int) {
        startLoading()
        val areas = findAreaById(areasCache, areaId)
        when {
            areas != null -> {
                val children = areas.children
                when {
                    children != null -> returnResult(children)
                    else -> returnError("Area with id $areaId has no children")
                }
            }
            else -> returnError("Area not found for id: $areaId")
        }
    }

    private fun findAreaById(areas: List<GenericArea>, areaId: Int): GenericArea? {
        for (area in areas) {
            if (area.id == areaId) {
                return area
            }
            // Searches depth-first in list order, so when ids repeat the first match in pre-order
            // wins.
            area.children?.let { findAreaById(it, areaId)?.let { child -> return child } }
        }
        return null
    }

    companion object {
        /**
         * Lives in the companion object, so every repository instance reads and writes the same
         * list, and it stays empty until fetchAll succeeds.
         */
        private var areasCache: List<GenericArea> = listOf()
    }

}
