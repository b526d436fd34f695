package ch.callador.core.poi.repository

import androidx.lifecycle.LiveData

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.poi.model.Poi

/**
 * Keeps one stream for a single poi and another for the full list. fetch and fetchAll refresh
 * their own stream by suspending.
 */
interface PoiRepository {

    /**
     * Provide specific poi
     */
    fun poiStateLiveData(): LiveData<StateData<Poi>>

    /**
     * Refresh specific poi live data
     */
    suspend fun fetch(poiId: String)


    /**
     * Provide all pois
     */
    fun poisStateLiveData(): LiveData<StateData<List<Poi>>>

    /**
     * Refresh all pois live data
     */
    suspend fun fetchAll()
}
