/*
 * Keeps an engagement profile's selected area ids and its "all areas" flag in caches keyed by a
 * subclass-supplied id, and publishes them through LiveData. Subclasses supply the network calls.
 * fetchSelectedAreas fills the caches on its first call and serves them from memory until
 * invalidate clears them. The enable, disable, check and uncheck methods change local state first,
 * then send the change to the server, and on failure undo the local change and throw. Enabling or
 * disabling areas expects a fetch to have filled the cache entry for the current id first.
 */
package ch.callador.api.engagement_profiles.areas.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.engagement_profiles.areas.model.AreaIdDto
import ch.callador.api.engagement_profiles.areas.model.SelectedAreasResponseDto
import ch.callador.core.areas.model.SelectedAreas
import ch.callador.core.engagement_profiles.repository.EngagementProfileSelectedAreasRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import org.json.JSONException
import retrofit2.Response

abstract class ApiEngagementProfileSelectedAreasRepositoryAbstract : EngagementProfileSelectedAreasRepository {

    /**
     * Companion state is shared by every instance and subclass. The maps are separated by
     * internalCacheId, but each LiveData is single, so observers see whichever profile posted
     * last.
     */
    companion object {
        private val areaAllLiveData = MutableLiveData<Boolean>()
        private val selectedAreasLiveData = MutableLiveData<StateData<SelectedAreas>>()
        private val areaAllCache = mutableMapOf<String, Boolean>()
        private val selectedAreasCache = mutableMapOf<String, SelectedAreas>()
    }

    override fun areaAllLiveData(): LiveData<Boolean> {
        return areaAllLiveData
    }

    override fun selectedAreasLiveData(): LiveData<StateData<SelectedAreas>> {
        return selectedAreasLiveData
    }

    /**
     * Call to invalidate the Repository caches in order to refetch the local data from the network
     */
    override fun invalidate() {
        // Only the caches are cleared. Both LiveData keep their last values until the next fetch
        // posts new ones.
        areaAllCache.clear()
        selectedAreasCache.clear()
    }

    /* FETCH SELECTED AREAS */

    override suspend fun fetchSelectedAreas() {
        // Loading is posted even on a cache hit, where success follows right away.
        startLoading()

        // A hit is decided by the selected-areas entry alone. The flag replayed next was stored by
        // the same earlier fetch or by a later toggle.
        if (selectedAreasCache[internalCacheId] != null) {
            areaAllLiveData.postValue(areaAllCache[internalCacheId])
            returnResult(selectedAreasCache[internalCacheId]!!); return
        }

        val response: Response<SelectedAreasResponseDto>

        // A failing call becomes an error state instead of propagating to the caller.
        try {
            response = getFetchSelectedAreasResponse()
        } catch (exception: Exception) {
            returnError("Exception fetchSelectedAreas"); return
        }

        try {
            when (response.isSuccessful) {
                true -> {
                    // The flag is cached and posted before the selection. A missing body or areas
                    // object throws here and is reported by the catch below.
                    setAreaAllValue(value = response.body()?.areas!!.all)
                    selectedAreasCache[internalCacheId] = createSelectedAreas(response.body()?.areas?.selected)

                    returnResult(selectedAreasCache[internalCacheId]!!)
                }
                else -> returnError(response.errorBody()?.toString())
            }
        } catch (exception: Exception) {
            returnError("Exception fetchSelectedAreas")
        }
    }

    private fun startLoading() {
        selectedAreasLiveData.postLoadingState()
    }

    private fun returnResult(selectedAreas: SelectedAreas) {
        selectedAreasLiveData.postSuccessState(selectedAreas)
    }

    private fun returnError(errorMessage: String?) {
        selectedAreasLiveData.postErrorState(Throwable(errorMessage))
    }

    /**
     * A null list becomes an empty selection. Otherwise ids are deduplicated and sorted, so ids 5,
     * 2, 5 become [2, 5].
     */
    private fun createSelectedAreas(selectedAreasListOfIds: List<AreaIdDto>?): SelectedAreas {
        return when (selectedAreasListOfIds) {
            null -> SelectedAreas(mutableListOf())
            else -> SelectedAreas(
                selectedAreasListOfIds.map { it.id }.distinct().sorted().toMutableList()
            )
        }
    }

    /* ENABLE/DISABLE AREAS */

    override suspend fun enableAreas(areaIds: List<Int>) {
        // This is an optimistic update: observers see the new selection before the server answers.
        // A failure reverts it and rethrows.
        enableAreasLocally(areaIds = areaIds)
        val success = changeSelectedAreas()

        when (success) {
            false -> {
                disableAreasLocally(areaIds = areaIds)
                // Error is a Throwable but not an Exception, so callers that catch only Exception
                // do not intercept it.
                throw Error()
            }
            // The change also sets all to false on the server.
            true -> setAreaAllValue(value = false)
        }
    }

    override suspend fun disableAreas(areaIds: List<Int>) {
        disableAreasLocally(areaIds = areaIds)
        val success = changeSelectedAreas()

        when (success) {
            false -> {
                enableAreasLocally(areaIds = areaIds)
                throw Error()
            }
            true -> setAreaAllValue(value = false)
        }
    }

    private suspend fun changeSelectedAreas(): Boolean {
        return try {
            // The whole cached selection is sent after the local change, not just the changed ids.
            // Any exception, including a missing entry, counts as failure.
            val areaIds = selectedAreasCache[internalCacheId]!!.asList()
            getChangeSelectedAreasResponse(areasIds = areaIds).isSuccessful
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The cache entry must exist: the safe call skips updates on a missing entry, but the post
     * below then throws.
     */
    private fun enableAreasLocally(areaIds: List<Int>) {
        areaIds.forEach { areaId ->
            selectedAreasCache[internalCacheId]?.enable(areaId)
        }
        returnResult(selectedAreasCache[internalCacheId]!!)
    }

    private fun disableAreasLocally(areaIds: List<Int>) {
        areaIds.forEach { areaId ->
            selectedAreasCache[internalCacheId]?.disable(areaId)
        }
        returnResult(selectedAreasCache[internalCacheId]!!)
    }

    /* ENABLE ALL AREAS */

    override suspend fun checkAreaAll() {
        checkAreaAllLocally()
        val success = changeAreaAllState(value = true)

        when (success) {
            false -> {
                uncheckAreaAllLocally()
                throw Error()
            }
            // On success the local flag already matches the server, so nothing more is done.
            true -> {}
        }
    }

    override suspend fun uncheckAreaAll() {
        uncheckAreaAllLocally()
        val success = changeAreaAllState(value = false)

        when (success) {
            false -> {
                checkAreaAllLocally()
                throw Error()
            }
            true -> {}
        }
    }

    /**
     * Both thrown exceptions and non-2xx responses come back as false, so callers only need to
     * check the result.
     */
    private suspend fun changeAreaAllState(value: Boolean): Boolean {
        try {
            return getChangeAreaAllStateResponse(value = value).isSuccessful
        } catch (e: Exception) {
            return false
        }
    }

    private fun uncheckAreaAllLocally() {
        setAreaAllValue(value = false)
    }

    private fun checkAreaAllLocally() {
        setAreaAllValue(value = true)
    }

    /**
     * The cache is written before posting, so a later cached fetch replays the same value.
     * postValue lets this run off the main thread.
     */
    private fun setAreaAllValue(value: Boolean) {
        areaAllCache[internalCacheId] = value
        areaAllLiveData.postValue(areaAllCache[internalCacheId])
    }

    /**
     * This id keys both caches, so subclasses returning the same id share entries.
     */
    internal abstract val internalCacheId: String

    internal abstract suspend fun getFetchSelectedAreasResponse(): Response<SelectedAreasResponseDto>

    internal abstract suspend fun getChangeAreaAllStateResponse(value: Boolean): Response<Void?>

    @Throws(JSONException::class)
    internal abstract suspend fun getChangeSelectedAreasResponse(areasIds: List<Int>): Response<Void?>
}
