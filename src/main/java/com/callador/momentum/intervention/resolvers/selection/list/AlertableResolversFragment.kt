/*
 * Shows one group's resolvers for an intervention as a selectable list. The intervention id, group
 * id and group name come from the fragment arguments. onCreateView inflates the binding, wires the
 * select-all checkbox, creates the view model and observes its resolvers. Each emitted list goes
 * to a single adapter. The adapter's callbacks pass selections and deselections to the view model
 * by resolver id, and pass phone taps to the dialer.
 */
package com.callador.momentum.intervention.resolvers.selection.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.BootStrap
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionCreationResolversBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.generic.extensions.byResourceName
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.resolvers.selection.list.adapter.AlertableResolversAdapter
import com.callador.momentum.intervention.resolvers.selection.list.display_model.AlertableResolverDisplayModel
import com.callador.momentum.intervention.resolvers.selection.list.view_model.AlertableResolversViewModel

class AlertableResolversFragment : FragmentHandleToolbar() {
    /**
     * Assigned in onCreateView; any member reached before that throws, because the property is
     * lateinit.
     */
    private lateinit var binding: FragmentInterventionCreationResolversBinding
    /**
     * Lives on the fragment rather than the view, so it survives view recreation and is reused for
     * later lists.
     */
    private var adapter: AlertableResolversAdapter? = null

    override fun getToolbarTitle(): String = groupName.byResourceName(requireContext())

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding has to be assigned before initViews and initViewModels, since both of them
        // read it.
        binding = FragmentInterventionCreationResolversBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        initViews()
        initViewModels()
        return binding.root
    }

    private fun initViews() {
        // The checkbox state is read after the click, so a click that checks it selects every
        // resolver and a click that unchecks it deselects them all.
        binding.checkBoxSelectAll.setOnClickListener {
            if (binding.checkBoxSelectAll.isChecked) {
                selectAllResolvers()
            } else {
                deselectAllResolvers()
            }
        }
    }

    private fun initViewModels() {
        binding.viewModelResolvers = AlertableResolversViewModel.create(
            this,
            interventionId,
            groupId,
            BootStrap.instance.serviceLocator
        )
        observeResolvers()
    }

    private fun observeResolvers() {
        binding.viewModelResolvers?.resolvers?.observe(viewLifecycleOwner, {
            setAdapterToRecyclerView(it)
        })
    }

    private fun setAdapterToRecyclerView(resolvers: List<AlertableResolverDisplayModel>) {
        // The first emission creates and attaches the adapter; later emissions update it in place.
        if (adapter == null) {
            adapter = AlertableResolversAdapter(resolvers)
            binding.recyclerView.adapter = adapter
        } else {
            adapter?.update(resolvers)
            // A recreated view brings a new RecyclerView with no adapter, so the surviving adapter
            // is reattached there.
            if (binding.recyclerView.adapter !== adapter) {
                binding.recyclerView.adapter = adapter
            }
        }

        // These callbacks are reassigned on every emission, and each one forwards only the
        // resolver's id.
        adapter?.onResolverSelected = {
            selectResolver(it.id)
        }
        adapter?.onResolverDeselected = {
            deselectResolver(it.id)
        }
        adapter?.onCallPhoneNumber = {
            PhoneUtils.dial(requireContext(), it)
        }
    }

    private fun selectResolver(resolverId: Int) {
        binding.viewModelResolvers?.selectResolver(resolverId)
    }

    private fun deselectResolver(resolverId: Int) {
        binding.viewModelResolvers?.deselectResolver(resolverId)
    }

    private fun selectAllResolvers() {
        // The ids come from the adapter, so nothing happens before the first list arrives. Each id
        // is sent to the view model in a separate call.
        adapter?.getAllResolversIds()?.forEach {
            selectResolver(it)
        }
    }

    private fun deselectAllResolvers() {
        adapter?.getAllResolversIds()?.forEach {
            deselectResolver(it)
        }
    }

    override fun getAnalyticsViewType() = getSerializableFromArguments<ScreenViewType>(ArgumentsKeys.ANALYTICS_VIEW_TYPE)

    /**
     * These getters read the arguments again on each access instead of caching the value.
     */
    private val interventionId get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)
    private val groupId get() = getIntFromArguments(ArgumentsKeys.GROUP_ID)
    private val groupName get() = getStringFromArguments(ArgumentsKeys.GROUP_NAME)
}
