/*
 * Loads points of interest over the API and reports the progress of each request through two state
 * LiveData streams, one for the full list and one for a single point. fetchAll and fetch take the
 * same path: post loading, build the ApiPoi service from the client's Retrofit instance, call it,
 * convert the response body to core Poi models and post success, or else post an error. Observers
 * get results only through the two LiveData getters, because neither fetch method returns
 * anything.
 */
package ch.callador.api.poi.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiPoi
import ch.callador.api.api.client.ApiClient
import ch.callador.api.poi.converter.toListOfPoi
import ch.callador.api.poi.converter.toPoi
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.poi.model.Poi
import ch.callador.core.poi.repository.PoiRepository

class ApiPoiRepository(private val apiClient: ApiClient) :
    PoiRepository {

    private val _poisLiveData = MutableLiveData<StateData<List<Poi>>>()

    override fun poisStateLiveData(): LiveData<StateData<List<Poi>>> =
        _poisLiveData

    private val _poiLiveData = MutableLiveData<StateData<Poi>>()

    override fun poiStateLiveData(): LiveData<StateData<Poi>> =
        _poiLiveData

    override suspend fun fetchAll() {
        _poisLiveData.postLoadingState()

        try {
            val apiPoi = apiClient.retrofit.create(ApiPoi::class.java)
            val response = apiPoi.getAll()

            if (response.isSuccessful) {
                // A successful response with a null body throws here and is handled by the catch
                // branch below.
                val pois = response.body()!!.pois.toListOfPoi()
                _poisLiveData.postSuccessState(pois)
            } else {
                _poisLiveData.postErrorState(Throwable(response.errorBody()?.toString()))
            }
        } catch (e: Exception) {
            // Any exception, whether from the network call, the null-body assertion or the
            // conversion, becomes an error state with this fixed message, and the original
            // exception is dropped.
            _poisLiveData.postErrorState(Throwable("Exception fetchAll poi"))
        }

    }

    override suspend fun fetch(poiId: String) {
        _poiLiveData.postLoadingState()

        try {
            val apiPoi = apiClient.retrofit.create(ApiPoi::class.java)
            val response = apiPoi.get(poiId)

            if (response.isSuccessful) {
                val pois = response.body()!!.toPoi()
                _poiLiveData.postSuccessState(pois)
            } else {
                _poiLiveData.postErrorState(Throwable(response.errorBody()?.toString()))
            }
        } catch (e: Exception) {
            _poiLiveData.postErrorState(Throwable("Exception fetch poi"))
        }
    }

}
