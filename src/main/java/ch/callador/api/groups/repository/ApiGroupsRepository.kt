/*
 * Fetches the group tree from the API through Retrofit, converts it recursively into core
 * GenericGroup objects and publishes loading, success or error states on one LiveData. fetchAll
 * fills a cache kept in the companion object, and fetchBy only searches that cache. So fetchBy
 * reports "not found" until a fetchAll has succeeded.
 */
package ch.callador.api.groups.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.callador.api.api.ApiGroups
import ch.callador.api.api.client.ApiClient
import ch.callador.api.groups.model.GroupDto
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.groups.model.GenericGroup
import ch.callador.core.groups.repository.GroupsRepository

/**
 * Group repository fetching data from api only
 */
class ApiGroupsRepository(
    private val apiClient: ApiClient,
) : GroupsRepository {

    private val _groupsLiveData = MutableLiveData<StateData<List<GenericGroup>>>()
    override fun groupsStateLiveData(): LiveData<StateData<List<GenericGroup>>> = _groupsLiveData

    override suspend fun fetchAll() {
        startLoading()

        try {
            val retrofit = apiClient.retrofit.create(ApiGroups::class.java)
            val response = retrofit.getGroups()

            if (response.isSuccessful) {
                // A null body or null groups field becomes an empty list, which still posts
                // success and empties the cache.
                val list = createGenericGroups(response.body()?.groups) ?: emptyList()
                groupsCache = list
                returnResult(list)
            } else {
                returnError(response.errorBody()?.toString())
            }
        } catch (exception: Exception) {
            // Any exception, including a failure in create or getGroups, is reported with this
            // fixed message rather than its own.
            returnError("Exception fetchAll groups")
        }
    }

    private fun startLoading() {
        _groupsLiveData.postLoadingState()
    }

    private fun returnResult(result: List<GenericGroup>) {
        _groupsLiveData.postSuccessState(result)
    }

    private fun returnError(error: String?) {
        _groupsLiveData.postErrorState(Throwable(error))
    }

    /**
     * Recursion follows the nested groups field, and a group whose groups field is null keeps null
     * children.
     */
    private fun createGenericGroups(groups: List<GroupDto>?) : List<GenericGroup>? {
        return groups?.map { group ->
            GenericGroup(
                id = group.id,
                name = group.name,
                color = group.color,
                children = createGenericGroups(group.groups)
            )
        }
    }

    /**
     * No network call is made here. For example, if cached group 5 has children 7 and 8, the
     * result posts just those two.
     */
    override suspend fun fetchBy(groupId: Int) {
        startLoading()
        val group = findGroupById(groupsCache, groupId)
        if (group != null) {
            group.children?.let { returnResult(it) } ?: returnError("Group with id $groupId has no children")
        } else {
            returnError("Group not found for id: $groupId")
        }
    }

    /**
     * The search is depth-first in list order and returns the first group with the id.
     */
    private fun findGroupById(groups: List<GenericGroup>, targetId: Int): GenericGroup? {
        for (group in groups) {
            if (group.id == targetId) return group // Found the group
            group.children?.let {
                val foundChild = findGroupById(it, targetId)
                if (foundChild != null) return foundChild // Recursive search in children
            }
        }
        return null // Group not found in this branch
    }

    companion object {
        /**
         * Held in the companion object, so every instance of the repository shares this cache.
         */
        private var groupsCache: List<GenericGroup> = emptyList()
    }


}
