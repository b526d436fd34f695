/*
 * Shows a list of areas whose content, loading state and errors come from an AreasViewModel built
 * from the fragment arguments. onCreateView prepares the binding and router, and onViewCreated
 * wires the views, creates the view model and its observers, then starts the first fetch. LiveData
 * from the view model drives the refresh spinner, the blocking loader, swipe enablement, the list
 * and the error dialog. Swipe, switch and checkbox events call back into the view model. The
 * adapter is created on the first list emission for each view and updated on later ones.
 */
package com.callador.momentum.areas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import ch.callador.core.areas.AreasViewModel
import ch.callador.core.areas.model.Area
import ch.callador.core.groups.model.Group

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.areas.router.AreasRouter
import com.callador.momentum.databinding.FragmentAreasBinding
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader

class AreasFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentAreasBinding
    private lateinit var areasRouter: AreasRouter
    /**
     * Nullable so that it can be cleared when the view is destroyed, and a recreated view then
     * gets a fresh adapter attached to its new RecyclerView.
     */
    private var adapter: AreasAdapter? = null

    override fun getToolbarTitle(): String = getString(R.string.areas_title)

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.AREAS

    // Fragment Lifecycle.
    // -------------------------------------------------------------------------------------------//

    // <editor-fold desc="Fragment Lifecycle">

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentAreasBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe the view model's LiveData.
        binding.lifecycleOwner = this
        areasRouter = AreasRouter(findNavController())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: fetchAreas goes through binding.viewModel, which stays null until
        // initViewModel assigns it, so fetching earlier would silently do nothing.
        initViews()
        initViewModel()
        fetchAreas()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the adapter tied to the old RecyclerView; setAdapterToRecyclerView then builds a
        // new one for the next view.
        adapter = null
    }

    // </editor-fold desc="Fragment Lifecycle">

    // Views initialization.
    // -------------------------------------------------------------------------------------------//

    // <editor-fold desc="Views Initialization">

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
        initAllAreasSwitch()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchAreas()
        }
    }

    private fun initAllAreasSwitch() {
        // A click listener fires after the switch has toggled, so isChecked is already the new
        // state. Programmatic state changes do not reach the view model this way.
        binding.allAreasSwitch.setOnClickListener {
            if (binding.allAreasSwitch.isChecked) {
                binding.viewModel?.onAllAreasChecked()
            } else {
                binding.viewModel?.onAllAreasUnchecked()
            }
        }
    }

    // </editor-fold desc="Views Initialization">

    // ViewModel initialization.
    // ---------------------------------------------------------------------------------------------

    // <editor-fold desc="ViewModel Initialization">

    private fun initViewModel() {
        // parentArea and parentGroup may be null when the arguments do not carry them.
        binding.viewModel = AreasViewModel.create(
            fragment = this,
            serviceLocator = BootStrap.instance.serviceLocator,
            engagementProfileUuid = engagementProfileUuid,
            parentArea = parentArea,
            parentGroup = parentGroup
        )

        observeLoadingState()
        observeBlockingLoadingState()
        observeSwipeRefreshEnabled()
        observeAreas()
        observeErrors()
    }

    private fun observeLoadingState() {
        // Each observer is bound to viewLifecycleOwner, so it is removed with the view and
        // registered again in the next onViewCreated.
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) { blockingLoading ->
            if (blockingLoading) this.startBlockingLoader() else this.stopBlockingLoader()
        }
    }

    private fun observeSwipeRefreshEnabled() {
        binding.viewModel?.isSwipeRefreshEnabled?.observe(viewLifecycleOwner) { enabled ->
            binding.swipeRefreshLayout.isEnabled = enabled
        }
    }

    private fun observeAreas() {
        binding.viewModel?.areas?.observe(viewLifecycleOwner) { areas ->
            setAdapterToRecyclerView(areas)
        }
    }

    private fun setAdapterToRecyclerView(areas: List<Area>) {
        // The first emission builds the adapter and hooks up its callbacks. Later emissions only
        // push the new list. The `!!` is safe because `adapter` was assigned just before.
        if (adapter != null) {
            adapter?.update(areas)
        } else {
            adapter = AreasAdapter(areas)
            setOnAreaClick(adapter!!)
            setOnAreaCheckBoxClick(adapter!!)
            binding.recyclerView.adapter = adapter
        }
    }

    private fun setOnAreaClick(adapter: AreasAdapter) {
        // Reads parentGroup at click time. The group is passed to navigation only when this screen
        // was opened with one.
        adapter.setOnAreaClick { area ->
            val group = parentGroup
            if (group != null) {
                areasRouter.navigateToArea(engagementProfileUuid, area, group)
            } else {
                areasRouter.navigateToArea(engagementProfileUuid, area)
            }
        }
    }

    private fun setOnAreaCheckBoxClick(adapter: AreasAdapter) {
        adapter.setOnAreaCheckboxClick { area, isChecked ->
            if (isChecked) {
                binding.viewModel?.onChecked(area)
            } else {
                binding.viewModel?.onUnchecked(area)
            }
        }
    }

    private fun fetchAreas() {
        binding.viewModel?.fetch()
    }

    private fun observeErrors() {
        // A dialog is shown only when ifNotHandled yields content, so an event that returns null
        // there produces no dialog.
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) { event ->
            val content = event.ifNotHandled
            if (content != null) {
                GenericErrorAlertDialog.show(requireContext())
            }
        }
    }

    // </editor-fold desc="ViewModel Initialization">

    // Params.
    // ---------------------------------------------------------------------------------------------

    // <editor-fold desc="Params">

    private val engagementProfileUuid: String
        get() = getStringFromArguments(ArgumentsKeys.ENGAGEMENT_PROFILE_UUID)

    /**
     * These getters re-read the arguments on every access instead of caching them. The `as Area?`
     * cast lets a null result pass through as null.
     */
    private val parentArea: Area?
        get() = getSerializableFromArguments(ArgumentsKeys.AREA) as Area?

    private val parentGroup: Group?
        get() = getSerializableFromArguments(ArgumentsKeys.GROUP) as Group?

    // </editor-fold desc="Params">
}
