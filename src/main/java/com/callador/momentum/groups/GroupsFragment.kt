/*
 * Displays one level of a group hierarchy for an engagement profile, taken from the fragment
 * arguments together with an optional parent group. After the view exists, it creates a
 * GroupsViewModel, observes its loading, refresh, groups, showAreas and error LiveData, and then
 * starts a fetch; swipe-to-refresh fetches again. Groups and showAreas arrive separately, so the
 * latest of each is cached. The adapter is created once and updated afterwards, or rebuilt when
 * showAreas changes. Taps on parent groups and on selected leaf groups navigate through
 * GroupsRouter, and checkbox taps are forwarded to the view model.
 */
package com.callador.momentum.groups

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ch.callador.core.groups.GroupsViewModel
import ch.callador.core.groups.model.Group
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentGroupsBinding
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.groups.router.GroupsRouter

class GroupsFragment : FragmentHandleToolbar() {

    /**
     * This and groupsRouter are assigned in onCreateView, which runs before onViewCreated uses
     * them.
     */
    private lateinit var binding: FragmentGroupsBinding
    private lateinit var groupsRouter: GroupsRouter
    private var adapter: GroupsAdapter? = null
    /**
     * Both are cached so that whichever observer fires can build the adapter with the other's most
     * recent value.
     */
    private var lastGroups: List<Group>? = null
    private var lastShowAreas: Boolean? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentGroupsBinding.inflate(inflater, container, false).run {
        binding = this
        // The layout's binding expressions need a lifecycle owner to observe LiveData.
        binding.lifecycleOwner = this@GroupsFragment
        groupsRouter = GroupsRouter(findNavController())
        root
    }

    private val engagementProfileUuid: String
        get() = getStringFromArguments(ArgumentsKeys.ENGAGEMENT_PROFILE_UUID)

    private val engagementProfileShowAreas: Boolean
        get() = getBooleanFromArguments(ArgumentsKeys.ENGAGEMENT_PROFILE_SHOW_AREA)

    private val parentGroup: Group?
        get() = getSerializableFromArguments(ArgumentsKeys.GROUP) as Group?

    override fun getAnalyticsViewType() = ScreenViewType.GROUPS

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // initViewModel must come before fetchGroups, because fetchGroups calls through
        // binding.viewModel with a safe call and would silently do nothing without it.
        initViews()
        initViewModel()
        fetchGroups()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter makes a recreated view build a fresh adapter and attach it to its
        // new RecyclerView, instead of only updating the old one.
        adapter = null
    }

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    override fun getToolbarTitle() = getString(R.string.groups_title)

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        binding.swipeRefreshLayout.setOnRefreshListener { fetchGroups() }
    }

    private fun initViewModel() {
        // This is assigned to the binding, so both the layout and the observers below reach the
        // view model through binding.viewModel.
        binding.viewModel = GroupsViewModel.create(
            this,
            BootStrap.instance.serviceLocator,
            engagementProfileUuid,
            parentGroup
        )
        observeLoadingState()
        observeBlockingLoadingState()
        observeSwipeRefreshEnabled()
        observeGroups()
        observeErrors()
    }

    private fun observeLoadingState() = binding.viewModel?.isLoading?.observe(viewLifecycleOwner) {
        binding.swipeRefreshLayout.isRefreshing = it
    }

    private fun observeBlockingLoadingState() =
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) { isBlockingLoading ->
            if (isBlockingLoading)
                startBlockingLoader()
            else
                stopBlockingLoader()
        }

    private fun observeSwipeRefreshEnabled() =
        binding.viewModel?.isSwipeRefreshEnabled?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isEnabled = it
        }

    private fun observeGroups() {
        binding.viewModel?.groups?.observe(viewLifecycleOwner) { groups ->
            lastGroups = groups
            // Until showAreas first emits, lastShowAreas is null and treated as false.
            groups?.let { setAdapterToRecyclerView(groups, lastShowAreas ?: false) }
        }
        binding.viewModel?.showAreas?.observe(viewLifecycleOwner) { showAreas ->
            // An existing adapter keeps its construction-time area flag, so it is dropped and
            // rebuilt when showAreas changes.
            if (showAreas != lastShowAreas) adapter = null
            lastShowAreas = showAreas
            // Re-applies the last groups when showAreas changes.
            lastGroups?.let { setAdapterToRecyclerView(lastGroups!!, showAreas ?: false) }
        }
    }

    private fun setAdapterToRecyclerView(groups: List<Group>, showAreas: Boolean) {
        // Once an adapter exists, the showAreas argument is ignored, and only the reset in the
        // showAreas observer forces a rebuild.
        if (adapter != null) {
            adapter?.update(groups)
        } else {
            adapter =
                GroupsAdapter(groups, showAreas && engagementProfileShowAreas).apply {
                    setOnGroupClick(this)
                    setOnLeafGroupClick(this)
                    setOnGroupCheckBoxClick(this)
                }
            binding.recyclerView.adapter = adapter
        }
    }

    private fun setOnGroupClick(adapter: GroupsAdapter) {
        // A group with children opens another groups screen with the same profile arguments and
        // the tapped group as its parent.
        adapter.onGroupClick = { group ->
            groupsRouter.navigateToGroup(
                engagementProfileUuid,
                engagementProfileShowAreas,
                group
            )
        }
    }

    private fun setOnLeafGroupClick(adapter: GroupsAdapter) {
        adapter.onLeafGroupClick = { group ->
            groupsRouter.navigateToArea(
                engagementProfileUuid,
                group
            )
        }
    }

    private fun setOnGroupCheckBoxClick(adapter: GroupsAdapter) {
        // The checkbox state after the tap decides whether the group is checked or unchecked in
        // the view model.
        adapter.onGroupCheckboxClick = { group, isChecked ->
            if (isChecked)
                binding.viewModel?.onChecked(group)
            else
                binding.viewModel?.onUnchecked(group)
        }
    }

    private fun fetchGroups() = binding.viewModel?.fetch()

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) {
            // The dialog is shown only when ifNotHandled yields a non-null value, so an event that
            // was already handled does not show it again.
            it.ifNotHandled
                ?.run {
                    GenericErrorAlertDialog.show(requireContext())
                }
        }
    }
}
