/*
 * Turns one resolver state stream from the selection model into the LiveData a resolver list
 * screen binds to: sorted and group-filtered display models, plus loading, empty and error flags.
 * Every derived stream maps the same source, so each new state updates all of them together.
 * Select and deselect calls are passed straight to the selection object.
 */
package com.callador.momentum.intervention.resolvers.selection.list.view_model

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.intervention.resolvers.selection.list.converter.toInterventionCreationResolverDisplayModel
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel
import com.callador.momentum.intervention.resolvers.selection.list.view_model.factory.AlertableResolversViewModelFactory
import com.callador.momentum.intervention.resolvers.selection.model.AlertableResolversSelection
import com.callador.momentum.intervention.resolvers.selection.model.SelectableResolver

class AlertableResolversViewModel(
    private val groupId: Int,
    private val alertableResolversSelection: AlertableResolversSelection
) : ViewModel() {

    /**
     * The single source that every mapped stream below reads, so list and flags always come from
     * the same state emission.
     */
    private val _resolvers: LiveData<StateData<List<SelectableResolver>>> =
        alertableResolversSelection.resolversStateLiveData()

    val resolvers: LiveData<List<AlertableResolverDisplayModel>> = Transformations.map(_resolvers) {
        sortedAndFilteredResolvers(it)
    }

    val isLoading: LiveData<Boolean> = Transformations.map(_resolvers) {
        it.status == StateData.StateDataStatus.LOADING
    }

    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_resolvers) {
        // The empty message shows only after a successful load with null or empty data, never
        // while loading or on error.
        it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_resolvers) {
        it.status == StateData.StateDataStatus.ERROR
    }

    /**
     * Both resource names are fixed values and never change after construction.
     */
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")

    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    /**
     * Returns an empty list when the state carries no data, as while loading, otherwise sorts
     * first and then filters.
     */
    private fun sortedAndFilteredResolvers(resolvers: StateData<List<SelectableResolver>>) : List<AlertableResolverDisplayModel> {

        if(resolvers.data == null) return emptyList()

        val unwrappedResolvers = resolvers.data!!

        // First name decides and last name breaks ties, so "Anna Weber" and "Anna Bauer" come out
        // with Bauer first.
        val sortedResolvers = unwrappedResolvers.sortedWith(compareBy(SelectableResolver::firstName, SelectableResolver::lastName))

        // Keep only resolvers belonging to this view model's group
        val filteredResolvers = sortedResolvers.filter {
            // A resolver in several area groups is kept if any one of their ids equals groupId.
            val groupIds = it.areaGroups.map { group -> group.id }
            groupIds.contains(groupId)
        }

        return filteredResolvers.toInterventionCreationResolverDisplayModel()

    }

    fun selectResolver(resolverId:Int) {
        alertableResolversSelection.selectResolver(resolverId)
    }

    fun deselectResolver(resolverId: Int) {
        alertableResolversSelection.deselectResolver(resolverId)
    }


    companion object {
        /**
         * ViewModelProvider returns the instance already held for this fragment, so the factory
         * and its ids only take effect on the first call.
         */
        fun create(fragment: Fragment, interventionId: Int, groupId: Int, serviceLocator: ServiceLocator): AlertableResolversViewModel {
            var context: Context = fragment.requireContext()
            val factory = AlertableResolversViewModelFactory(context, interventionId, groupId, serviceLocator)
            return ViewModelProvider(fragment, factory).get(AlertableResolversViewModel::class.java)
        }
    }



}
