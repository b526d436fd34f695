/*
 * Keeps the selected group ids of one engagement profile in step with the server and publishes
 * them as loading, success or error states. The live data and the per-profile cache sit in the
 * companion object, so every instance shares them, and the cache is keyed by profile uuid.
 * fetchSelectedGroups fills the cache from the server or reuses an entry. enableGroups and
 * disableGroups edit that entry first, push the whole list, and undo the edit if the push fails.
 * Those two calls need a cached entry for this uuid, so a successful fetch must come before them.
 */
package ch.callador.api.engagement_profiles.groups.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.callador.api.api.ApiEngagementProfileGroups
import ch.callador.api.api.client.ApiClient
import ch.callador.api.engagement_profiles.groups.model.GroupIdDto
import ch.callador.api.engagement_profiles.groups.patch.ReplaceGroupsPatchOperations
import ch.callador.core.engagement_profiles.repository.EngagementProfileGroupsRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.groups.model.SelectedGroups

class ApiEngagementProfileGroupsRepository(private val apiClient: ApiClient,
                                           private val engagementProfileUuid: String) : EngagementProfileGroupsRepository {

    companion object {
        private val selectedGroupsLiveData: MutableLiveData<StateData<SelectedGroups>> =
            MutableLiveData()
        /**
         * Maps a profile uuid to its selected groups; entries stay until invalidate clears them.
         */
        private var selectedGroupsCache = mutableMapOf<String, SelectedGroups>()
    }

    override fun selectedGroupsLiveData(): LiveData<StateData<SelectedGroups>> = selectedGroupsLiveData

    /**
     * Clears the entries of every profile, not only this one, so the next fetch of any profile
     * goes to the server.
     */
    override fun invalidate() {
        selectedGroupsCache.clear()
    }

    override suspend fun fetchSelectedGroups() {
        // Loading is posted even on a cache hit, so observers always see loading before the
        // result.
        startLoading()
        val cachedSelectedGroups = selectedGroupsCache[engagementProfileUuid]
        if (cachedSelectedGroups != null) {
            returnResult(cachedSelectedGroups)
        } else {
            try {
                val apiEngagementProfileGroups = apiClient.retrofit
                    .create(ApiEngagementProfileGroups::class.java)

                val response = apiEngagementProfileGroups.getSelectedGroups(engagementProfileUuid)
                if (response.isSuccessful) {
                    // A missing body or a missing group list gives an empty selection.
                    selectedGroupsCache[engagementProfileUuid] = response.body()?.groups.createSelectedGroups()
                    returnResult(selectedGroupsCache[engagementProfileUuid]!!)
                } else {
                    returnError(response.errorBody()?.toString())
                }
            } catch (exception: Exception) {
                // Any thrown failure ends as an error state rather than an exception to the
                // caller.
                returnError("Exception fetchSelectedGroups")
            }
        }
    }

    private fun startLoading() {
        selectedGroupsLiveData.postLoadingState()
    }

    private fun returnResult(selectedGroups: SelectedGroups) {
        selectedGroupsLiveData.postSuccessState(selectedGroups)
    }

    private fun returnError(errorMessage: String?) {
        selectedGroupsLiveData.postErrorState(Throwable(errorMessage))
    }

    /**
     * Keeps each id once, in ascending order: ids 3, 1, 3 give 1, 3.
     */
    private fun List<GroupIdDto>?.createSelectedGroups() =
        this?.let {
            SelectedGroups(
                it.map { groupIdDto -> groupIdDto.id }.distinct().sorted().toMutableList()
            )
        } ?: SelectedGroups(mutableListOf())

    /**
     * The new state is posted before the server answers, so observers see the change at once.
     */
    override suspend fun enableGroups(groupsIds: List<Int>) {
        enableGroupsLocally(groupsIds)
        // Roll back the local change when the server rejects it
        if (!changeSelectedGroups()) {
            disableGroupsLocally(groupsIds)
            throw Exception()
        }
    }

    override suspend fun disableGroups(groupsIds: List<Int>) {
        disableGroupsLocally(groupsIds)
        if (!changeSelectedGroups()) {
            enableGroupsLocally(groupsIds)
            throw Exception()
        }
    }

    private suspend fun changeSelectedGroups(): Boolean {
        try {
            val apiEngagementProfileGroups = apiClient.retrofit
                .create(ApiEngagementProfileGroups::class.java)

            // Throws when no entry is cached; the catch below turns that into false.
            val selectedGroups = selectedGroupsCache[engagementProfileUuid]!!
            val groups = selectedGroups.asList()
            // The whole current list is sent, not just the changed ids.
            val replacePatchOperations = ReplaceGroupsPatchOperations(groups)
            val response = apiEngagementProfileGroups
                .changeSelectedGroups(
                    engagementProfileUuid,
                    replacePatchOperations.operations
                )
            return response.isSuccessful
        } catch (exception: Exception) {
            return false
        }
    }

    private fun enableGroupsLocally(groupsIds: List<Int>) {
        groupsIds.forEach { selectedGroupsCache[engagementProfileUuid]?.enable(it) }
        // With no cached entry the loop does nothing and this line throws.
        returnResult(selectedGroupsCache[engagementProfileUuid]!!)
    }

    private fun disableGroupsLocally(groupsIds: List<Int>) {
        groupsIds.forEach { selectedGroupsCache[engagementProfileUuid]?.disable(it) }
        returnResult(selectedGroupsCache[engagementProfileUuid]!!)
    }
}
