package com.callador.momentum.intervention.resolvers.selection.groups.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.intervention.resolvers.selection.groups.converter.toInterventionCreationGroupsDisplayModel
import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel
import com.callador.momentum.intervention.resolvers.selection.groups.view_model.factory.AlertableResolversGroupsViewModelFactory
import com.callador.momentum.intervention.resolvers.selection.model.AlertableResolversSelection
import com.callador.momentum.intervention.resolvers.selection.model.SelectableResolver

/**
 * ViewModel to manage rescuers types to select according to configuration
 *
 * @property alertableResolversSelection SelectableResolversLiveData output used to select
 * resolvers
 */
class AlertableResolversGroupsViewModel(
    private val alertableResolversSelection: AlertableResolversSelection
) : ViewModel() {

    private val resolvers: LiveData<StateData<List<SelectableResolver>>> =
        alertableResolversSelection.resolversStateLiveData()

    /**
     * Null data, as in a state without a result, gives an empty group list instead of leaving the
     * view without a value.
     */
    val groups: LiveData<List<AlertableResolversGroupDisplayModel>> =
        Transformations.map(resolvers) { it.data?.toInterventionCreationGroupsDisplayModel() ?: emptyList() }
    /**
     * Holds a resource name, not text, so the view has to look it up to get the message.
     */
    val emptyMessageResourceName: LiveData<String> =
        MutableLiveData("no_data_found")
    /**
     * True only for a SUCCESS state without resolvers; loading and error give false.
     */
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(resolvers) { stateData ->
        StateData.StateDataStatus.SUCCESS == stateData.status && stateData.data.isNullOrEmpty()
    }

    /**
     * Select group with [groupId]
     * Select all the resolvers in same group [SelectableResolver.areaGroups]
     *
     * @param groupId the group id to select resolvers for
     */
    fun selectGroup(groupId: Int) {
        // Selection state lives in the shared selection object, so the change comes back through
        // resolvers and the groups are rebuilt from there.
        alertableResolversSelection.selectGroup(groupId)
    }

    /**
     * Deselect group with [groupId]
     * Deselect all the resolvers in same group [SelectableResolver.areaGroups]
     *
     * @param groupId the group id to deselect resolvers for
     */
    fun deselectGroup(groupId: Int) {
        // Like selectGroup, this only forwards the call; the displayed counters and states update
        // when resolvers emits again.
        alertableResolversSelection.deselectGroup(groupId)
    }

    /**
     * ViewModelProvider returns the instance already stored for this fragment when there is one,
     * so the factory only runs on first creation.
     */
    companion object {
        /**
         * Real factory needs a [ServiceLocator]
         *
         * @param fragment the parent fragment
         * @param interventionId the later intervention id
         * @param serviceLocator the service locator to provide resolvers
         * @return the view model scoped to [fragment]
         */
        fun create(
            fragment: Fragment,
            interventionId: Int,
            serviceLocator: ServiceLocator
        ): AlertableResolversGroupsViewModel =
            ViewModelProvider(
                fragment,
                AlertableResolversGroupsViewModelFactory(
                    fragment.requireContext(),
                    interventionId,
                    serviceLocator
                )
            ).get(AlertableResolversGroupsViewModel::class.java)
    }
}
