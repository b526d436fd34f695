/*
 * Tracks which resolvers are selected for one intervention and merges that selection with the use
 * case's resolver list into one LiveData of SelectableResolver. The state mediator has two
 * sources, the use case's resolvers LiveData and the selection LiveData. Whenever either one
 * emits, postValueToResolversMediator combines the latest value of both. The select and deselect
 * methods change the selectedResolvers list and post it, which runs that merge again. A companion
 * map hands out one instance per intervention id.
 */
package com.callador.momentum.intervention.resolvers.selection.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.postErrorState
import ch.callador.core.generic.live_data.postLoadingState
import ch.callador.core.generic.live_data.postSuccessState
import ch.callador.core.intervention.attendees.model.InterventionAttendeeGroup
import ch.callador.core.intervention.resolvers.model.Resolver
import ch.callador.core.intervention.resolvers.use_case.GetAlertableResolversUseCase

class AlertableResolversSelectionImpl private constructor(private val getAlertableResolversUseCase: GetAlertableResolversUseCase) :
    AlertableResolversSelection {

    /**
     * This list holds the selection, and this same list object is what gets posted, so the
     * selection LiveData's value reflects later in-place changes.
     */
    private val selectedResolvers = mutableListOf<Int>()

    private val _selectedResolversLiveData = MediatorLiveData<List<Int>>()

    override fun resolversStateLiveData(): LiveData<StateData<List<SelectableResolver>>> = _resolversMediatorStateLiveData

    private val _resolversMediatorStateLiveData = MediatorLiveData<StateData<List<SelectableResolver>>>()

    init {
        // Each source reads the other's current value; until the selection posted below is
        // delivered, that value is null and the merge posts nothing.
        _resolversMediatorStateLiveData.addSource(getAlertableResolversUseCase.resolvers()) { postValueToResolversMediator(it, _selectedResolversLiveData.value) }
        _resolversMediatorStateLiveData.addSource(_selectedResolversLiveData) { postValueToResolversMediator(getAlertableResolversUseCase.resolvers().value, it) }
        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    /**
     * Posts nothing if either input is null or a success state carries no data; ERROR requires a
     * non-null error, and any status other than ERROR or LOADING is handled as success.
     */
    private fun postValueToResolversMediator(resolversStateData: StateData<List<Resolver>>?, selectedResolvers: List<Int>?) {
        if (resolversStateData != null && selectedResolvers != null) {
            when (resolversStateData.status) {
                StateData.StateDataStatus.ERROR -> _resolversMediatorStateLiveData.postErrorState(resolversStateData.error!!)
                StateData.StateDataStatus.LOADING -> _resolversMediatorStateLiveData.postLoadingState()
                else -> {
                    resolversStateData.data?.let { resolvers ->
                        val appropriateSelectedResolvers = filterSelectedResolversIdsByRemovingMissingResolvers(selectedResolvers, resolvers)
                        // Posting the filtered ids re-enters this merge through the second source,
                        // so they are posted only when a selected resolver is gone.
                        if (appropriateSelectedResolvers != selectedResolvers) {
                            // Example: selected [3, 7] with resolvers [3, 5] gives [3]; the shared
                            // list drops 7 in place and [3] is posted, and its re-entry finds
                            // nothing more to remove.
                            this.selectedResolvers.retainAll { id -> resolvers.any { it.id == id } }
                            _selectedResolversLiveData.postValue(appropriateSelectedResolvers)
                        }

                        _resolversMediatorStateLiveData.postSuccessState(createResolversWithSelectedState(resolvers, appropriateSelectedResolvers))
                    }
                }
            }
        }
    }

    private fun filterSelectedResolversIdsByRemovingMissingResolvers(selectedResolvers: List<Int>, resolvers: List<Resolver>): List<Int>
            = selectedResolvers.filter { id -> resolvers.map { it.id }.contains(id) }

    private fun createResolversWithSelectedState(resolvers: List<Resolver>, selectedResolvers: List<Int>): List<SelectableResolver> = resolvers.map { resolver ->
        SelectableResolver(
            id = resolver.id,
            firstName = resolver.firstName,
            lastName = resolver.lastName,
            selected = selectedResolvers.contains(resolver.id),
            phone = resolver.phone,
            picket = resolver.picket,
            groups = resolver.groups,
            areaGroups = addGroupAllToAreaGroups(resolver)
        )
    }

    /**
     * Resolvers outside the mission area keep their area groups; in-area ones get the -1 group
     * first, so selectGroup(-1) selects every in-area resolver.
     */
    private fun addGroupAllToAreaGroups(resolver: Resolver): List<InterventionAttendeeGroup> {
        if (!resolver.isInMissionArea)
            return resolver.areaGroups
        val resultList = mutableListOf<InterventionAttendeeGroup>()

        // resolvers inside the mission area also belong to the pseudo group "all" (id -1)
        resultList.add(InterventionAttendeeGroup(-1, "all"))
        resultList.addAll(resolver.areaGroups)
        return resultList
    }

    /**
     * Returns the internal mutable list itself, so readers see later selection changes.
     */
    override val selectedResolversIds: List<Int>
        get() = selectedResolvers

    override suspend fun fetchBy(interventionId: Int) {
        // Results arrive through the use case's resolvers LiveData, which feeds the state
        // mediator, not through this call.
        getAlertableResolversUseCase.fetchBy(interventionId)
    }

    override fun selectResolver(resolverId: Int) {
        // The contains check keeps ids unique and skips the post when nothing changes.
        if (!selectedResolvers.contains(resolverId)) {
            selectedResolvers.add(resolverId)
            _selectedResolversLiveData.postValue(selectedResolvers)
        }
    }

    override fun deselectResolver(resolverId: Int) {
        if (selectedResolvers.contains(resolverId)) {
            selectedResolvers.remove(resolverId)
            _selectedResolversLiveData.postValue(selectedResolvers)
        }
    }

    override fun selectGroup(groupId: Int) {
        // Selects nothing unless a state with data has been set, as after a successful fetch; it
        // matches against the area groups that include -1.
        _resolversMediatorStateLiveData.value?.data?.forEach { resolver ->
            if (!selectedResolvers.contains(resolver.id)
                && resolver.areaGroups.map { it.id }.contains(groupId)
            ) {
                selectedResolvers.add(resolver.id)
            }
        }
        // Posted even when no id was added, so the merge always runs again.
        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    override fun deselectGroup(groupId: Int) {
        // Uses the area groups of the last merged state, so before any data is merged nothing is
        // removed, and -1 clears every in-area resolver.
        _resolversMediatorStateLiveData.value?.data?.forEach { resolver ->
            if (resolver.areaGroups.map { it.id }.contains(groupId)
                && selectedResolvers.contains(resolver.id)
            ) {
                selectedResolvers.remove(resolver.id)
            }
        }
        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    override fun deselectAll() {
        selectedResolvers.clear()
        _selectedResolversLiveData.postValue(selectedResolvers)
    }

    companion object {

        private val instances: MutableMap<Int, AlertableResolversSelectionImpl> = mutableMapOf()

        fun instance(interventionId: Int, getAlertableResolversUseCase: GetAlertableResolversUseCase): AlertableResolversSelectionImpl {
            // The first call for an intervention id creates the instance; later calls return it
            // and ignore the use case passed in.
            if (instances[interventionId] == null)
                instances[interventionId] = AlertableResolversSelectionImpl(getAlertableResolversUseCase)
            return instances[interventionId]!!
        }

    }

}
