/*
 * Drives a groups screen whose list, loading, empty and error states all derive from one state
 * stream supplied by GroupsUseCase. Checking or unchecking a group enables or disables its leafs
 * on an IO coroutine, behind a blocking-loading flag. An optional parent group, set before fetch,
 * narrows fetching to that parent's id and turns off swipe refresh.
 */
package ch.callador.core.groups

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.configuration.use_case.areas.ConfigurationAreasUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.groups.factory.GroupsViewModelFactory
import ch.callador.core.groups.model.Group
import ch.callador.core.groups.use_case.GroupsUseCase
import ch.callador.core.service_locator.ServiceLocator

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupsViewModel(
    private val groupsUseCase: GroupsUseCase,
    configurationAreasUseCase: ConfigurationAreasUseCase
) : ViewModel() {

    /**
     * Null means the top level. setParentGroup changes it, and fetch reads it to choose between
     * fetchBy and fetchAll.
     */
    private var parentGroup: Group? = null

    /**
     * Handles failures of the enable and disable coroutines. The false posted after the use case
     * call would be skipped on an exception, so the flag must be reset here or the screen stays
     * blocked. The lambda reads _errorEvent only when invoked, after construction, so declaring
     * _errorEvent later still works.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> get() = _errorEvent

    private val _groups: LiveData<StateData<List<Group>>> = groupsUseCase.groupsStateLiveData()
    /**
     * Null data becomes an empty list, so observers of groups never receive null.
     */
    val groups: LiveData<List<Group>> =
        Transformations.map(_groups) { it.data ?: listOf() }

    val showAreas: LiveData<Boolean> = configurationAreasUseCase.showInGroupsLiveData()

    val isLoading: LiveData<Boolean> = Transformations.map(_groups) {
        it.status == StateData.StateDataStatus.LOADING
    }

    private val _isBlockingLoading = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> get() = _isBlockingLoading

    private val _isSwipeRefreshEnabled = MutableLiveData(true)
    val isSwipeRefreshEnabled: LiveData<Boolean> get() = _isSwipeRefreshEnabled

    /**
     * True only when a load succeeded with null or empty data. A LOADING state carrying an empty
     * list still yields false.
     */
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_groups) {
        it.status == StateData.StateDataStatus.SUCCESS &&
                it.data.isNullOrEmpty()
    }

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_groups) {
        it.status == StateData.StateDataStatus.ERROR
    }

    val emptyMessageResourceName: LiveData<String> = MutableLiveData<String>("no_data_found")

    val errorMessageResourceName: LiveData<String> = MutableLiveData<String>("generic_error")

    /**
     * Uses value rather than postValue, so it must run on the main thread. Call it before fetch so
     * that the first fetch is scoped to the parent.
     */
    internal fun setParentGroup(parentGroup: Group) {
        this.parentGroup = parentGroup
        _isSwipeRefreshEnabled.value = false
    }

    fun fetch() {

        // Only the top-level load calls invalidate on the use case first; a parent-scoped load
        // fetches by id without invalidating.
        if (parentGroup == null)
            groupsUseCase.invalidate()

        // Nothing is returned here; results reach this view model only through the _groups stream.
        CoroutineScope(Dispatchers.IO).launch {
            if (parentGroup != null)
                groupsUseCase.fetchBy(parentGroup!!.id)
            else
                groupsUseCase.fetchAll()
        }
    }

    fun onChecked(group: Group) {
        // Set before launching so the block shows at once; either the line after the use case call
        // or genericErrorHandler clears it.
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            // Acts on the group's leafs, not on the group itself.
            groupsUseCase.enableGroups(group.leafs)
            _isBlockingLoading.postValue(false)
        }
    }

    fun onUnchecked(group: Group) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            groupsUseCase.disableGroups(group.leafs)
            _isBlockingLoading.postValue(false)
        }
    }

    companion object {

        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator,
            engagementProfileUuid: String,
            parentGroup: Group?
        ): GroupsViewModel {

            // ViewModelProvider returns the instance already stored for this fragment if one
            // exists, so the factory and its arguments take effect only on first creation.
            return ViewModelProvider(
                fragment,
                GroupsViewModelFactory(
                    fragment.requireContext(),
                    serviceLocator,
                    engagementProfileUuid,
                    parentGroup
                )
            ).get(GroupsViewModel::class.java)
        }
    }
}
