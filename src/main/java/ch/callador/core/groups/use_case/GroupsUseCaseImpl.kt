/*
 * Merges the groups repository's tree with the engagement profile's selected ids into one LiveData
 * of Group trees whose flags come from those ids. Both repository LiveData are mediator sources,
 * so a change in either recomputes the combined state. Fetch and enable/disable calls only start
 * repository work, and their results return through those sources. An error takes precedence over
 * loading, and loading takes precedence over success.
 */
package ch.callador.core.groups.use_case

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.engagement_profiles.repository.EngagementProfileGroupsRepository
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.groups.model.GenericGroup
import ch.callador.core.groups.model.Group
import ch.callador.core.groups.model.SelectedGroups
import ch.callador.core.groups.repository.GroupsRepository

class GroupsUseCaseImpl(private val groupsRepository: GroupsRepository, private val engagementProfileGroupsRepository: EngagementProfileGroupsRepository) : GroupsUseCase {

    /**
     * Only this mediator is exposed. It emits nothing until a source changes, and it observes its
     * sources only while it has an active observer.
     */
    private val _groupsMediatorLiveData: MediatorLiveData<StateData<List<Group>>> = MediatorLiveData()

    override fun groupsStateLiveData(): LiveData<StateData<List<Group>>> {
        return this._groupsMediatorLiveData
    }

    init {
        this._groupsMediatorLiveData.addSource(groupsRepository.groupsStateLiveData()) { this.postValueToGroupsMediator() }
        this._groupsMediatorLiveData.addSource(engagementProfileGroupsRepository.selectedGroupsLiveData()) { this.postValueToGroupsMediator() }
    }

    override fun invalidate() {
        this.engagementProfileGroupsRepository.invalidate()
    }

    override suspend fun fetchAll() {
        this.groupsRepository.fetchAll()
        // The loads run one after the other in this coroutine, so if the group fetch throws, the
        // selected ids are not fetched.
        this.engagementProfileGroupsRepository.fetchSelectedGroups()
    }

    override suspend fun fetchBy(groupId: Int) {
        // Only the group tree is refetched, and the selected ids stay as last loaded.
        return this.groupsRepository.fetchBy(groupId)
    }

    override suspend fun enableGroups(groups: List<Group>) {
        // Only ids reach the repository, so each Group's own selected flag plays no part here.
        this.engagementProfileGroupsRepository.enableGroups(groups.map { group -> group.id })
    }

    override suspend fun disableGroups(groups: List<Group>) {
        this.engagementProfileGroupsRepository.disableGroups(groups.map { group -> group.id })
    }

    ///PRIVATE SCOPE
    private fun postValueToGroupsMediator() {
        // Both current values are read directly, so a change in either source is judged against
        // the latest state of both. A source with no value yet gives a null status.
        val groupsStateDataStatus = this.groupsRepository.groupsStateLiveData().value?.status
        val selectedGroupsStateDataStatus = this.engagementProfileGroupsRepository.selectedGroupsLiveData().value?.status

        // For example, groups in ERROR with ids LOADING posts the groups error. A null status on
        // one side with SUCCESS on the other matches no branch, and nothing is posted.
        if (groupsStateDataStatus == StateData.StateDataStatus.ERROR) {
            this.returnError(this.groupsRepository.groupsStateLiveData().value!!.error!!)
            return
        }
        else if (selectedGroupsStateDataStatus == StateData.StateDataStatus.ERROR) {
            this.returnError(this.engagementProfileGroupsRepository.selectedGroupsLiveData().value!!.error!!)
            return
        }

        else if (groupsStateDataStatus == StateData.StateDataStatus.LOADING || selectedGroupsStateDataStatus == StateData.StateDataStatus.LOADING) {
            this.startLoading()
            return
        }
        else if (groupsStateDataStatus == StateData.StateDataStatus.SUCCESS && selectedGroupsStateDataStatus == StateData.StateDataStatus.SUCCESS) {
            val groups = this.groupsRepository.groupsStateLiveData().value!!.data!!
            val selectedGroups = this.engagementProfileGroupsRepository.selectedGroupsLiveData().value!!.data!!
            this._groupsMediatorLiveData.postSuccessState(this.createGroups(groups, selectedGroups))
        }
    }

    private fun startLoading() {
        this._groupsMediatorLiveData.postLoadingState()
    }

    private fun returnError(error: Throwable) {
        this._groupsMediatorLiveData.postErrorState(error)
    }

    private fun createGroups(genericGroups: List<GenericGroup>, selectedGroups: SelectedGroups): List<Group> {
        return genericGroups.map { genericGroup -> this.createGroup(genericGroup, selectedGroups) }
    }

    private fun createGroup(genericGroup: GenericGroup, selectedGroups: SelectedGroups): Group {
        // Recurses through children and keeps null child lists null. Each node's flag comes from
        // an id lookup, so one id selects every node that shares it.
        return Group(genericGroup.id, genericGroup.name, genericGroup.color, selectedGroups.isSelected(genericGroup.id), genericGroup.children?.map { this.createGroup(it, selectedGroups) })
    }
}
