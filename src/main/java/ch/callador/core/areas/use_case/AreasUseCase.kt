/*
 * Defines what the area screens use: observable areas with selection state, the all-areas flag,
 * fetching, and suspend calls to select or deselect areas and to set or clear that flag.
 */
package ch.callador.core.areas.use_case

import androidx.lifecycle.LiveData

import ch.callador.core.areas.model.Area
import ch.callador.core.generic.live_data.StateData

interface AreasUseCase {
    fun areasStateLiveData(): LiveData<StateData<List<Area>>>
    fun areaAllLiveData(): LiveData<Boolean>
    fun invalidate()
    suspend fun fetchAll()
    suspend fun fetchBy(areaId: Int)
    suspend fun enableAreas(areas: List<Area>)
    suspend fun disableAreas(areas: List<Area>)
    suspend fun checkAreaAllFlag()
    suspend fun unCheckAreaAllFlag()
}
