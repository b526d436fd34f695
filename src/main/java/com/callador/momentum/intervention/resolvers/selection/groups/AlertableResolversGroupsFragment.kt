/*
 * Shows the resolver groups of one intervention as a list, where the user can open a group or tick
 * and untick it. onCreateView inflates the binding, builds the view model through its create
 * helper and observes its groups LiveData. Each emission either creates the adapter or passes it
 * the new list. Adapter callbacks send row clicks to the router and check-box changes to the view
 * model's selectGroup and deselectGroup. The intervention id and router are read from the
 * arguments bundle on every use, so the fragment relies on newInstance having filled it.
 */
package com.callador.momentum.intervention.resolvers.selection.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.callador.momentum.BootStrap
import com.callador.momentum.databinding.FragmentInterventionCreationGroupsBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.intervention.resolvers.selection.groups.adapter.AlertableResolversGroupsAdapter
import com.callador.momentum.intervention.resolvers.selection.groups.display_model.AlertableResolversGroupDisplayModel
import com.callador.momentum.intervention.resolvers.selection.groups.router.ResolversGroupsRouter
import com.callador.momentum.intervention.resolvers.selection.groups.view_model.AlertableResolversGroupsViewModel

/**
 * Create the fragment through newInstance, which guarantees the intervention id and router
 * arguments exist.
 */
class AlertableResolversGroupsFragment : Fragment() {
    /**
     * Assigned in onCreateView, and because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentInterventionCreationGroupsBinding
    /**
     * This field lives on the fragment, not the view, so the adapter survives view re-creation; it
     * stays null until the first groups emission.
     */
    private var adapter: AlertableResolversGroupsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionCreationGroupsBinding.inflate(inflater, container, false)
        // Makes the fragment the owner, so LiveData used in layout expressions updates the bound
        // views.
        binding.lifecycleOwner = this
        initViewModels()
        return binding.root
    }

    private fun initViewModels() {
        binding.viewModel = AlertableResolversGroupsViewModel.create(
            fragment = this,
            interventionId = interventionId,
            serviceLocator = BootStrap.instance.serviceLocator
        )
        // This call must come after the view model is assigned, because observeGroups reads it
        // back from the binding.
        observeGroups()
    }

    private fun observeGroups() {
        // The subscription is tied to the view's lifecycle, so a destroyed view stops receiving
        // lists and a re-created view subscribes again.
        binding.viewModel?.groups?.observe(viewLifecycleOwner) { groups ->
            setAdapterToRecyclerView(groups)
        }
    }

    private fun setAdapterToRecyclerView(groups: List<AlertableResolversGroupDisplayModel>) {
        if(adapter == null) {
            adapter = AlertableResolversGroupsAdapter(groups)
            binding.recyclerView.adapter = adapter
        } else {
            adapter?.update(groups)
            // A re-created view brings a new RecyclerView without an adapter, so the kept adapter
            // is attached again; the reference check skips this when it is already attached.
            if (binding.recyclerView.adapter !== adapter) binding.recyclerView.adapter = adapter
        }

        // Callbacks are reassigned on every emission; interventionId and router are read at click
        // time, and a null router makes the click do nothing.
        adapter?.onGroupClick = { group ->
            router?.navigateToRescuersList(interventionId, group.id, group.name)
        }

        // Selection is passed on by group id rather than by list position.
        adapter?.onGroupSelected = { group ->
            selectGroup(group.id)
        }
        adapter?.onGroupDeselected = { group ->
            deselectGroup(group.id)
        }
    }

    private fun selectGroup(groupId: Int) {
        binding.viewModel?.selectGroup(groupId)
    }

    private fun deselectGroup(groupId: Int) {
        binding.viewModel?.deselectGroup(groupId)
    }

    private val interventionId: Int get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)
    private val router: ResolversGroupsRouter?
        get() {
            // The nullable cast turns an absent entry into null, but an entry of another type
            // would still throw.
            return getSerializableFromArguments(
                ArgumentsKeys.ROUTER
            ) as ResolversGroupsRouter?
        }

    companion object {
        /**
         * The router is stored as Serializable so it survives the arguments bundle being saved and
         * restored with the fragment.
         */
        fun newInstance(
            interventionId: Int,
            router: ResolversGroupsRouter
        ) = AlertableResolversGroupsFragment().apply {
            arguments = Bundle().apply {
                putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
                putSerializable(ArgumentsKeys.ROUTER.key, router)
            }
        }
    }
}
