/*
 * Exposes the raw area tree as observable load state, along with suspend calls to fetch all areas
 * or those for one area id.
 */
package ch.callador.core.areas.repository

import androidx.lifecycle.LiveData

import ch.callador.core.areas.model.GenericArea
import ch.callador.core.generic.live_data.StateData

interface AreasRepository {
    fun areasStateLiveData(): LiveData<StateData<List<GenericArea>>>
    suspend fun fetchAll()
    suspend fun fetchBy(areaId: Int)
}
