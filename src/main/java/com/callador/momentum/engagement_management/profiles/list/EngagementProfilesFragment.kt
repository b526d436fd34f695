/*
 * Lists engagement profiles by fetching them through EngagementProfileViewModel and rebuilding the
 * list on each emission. Row taps open the detail screen and switch taps enable or disable the
 * profile. onCreateView must run first because it sets binding and the router. onViewCreated then
 * sets up the views, creates the view model with its observers and starts the first fetch.
 * Pull-to-refresh repeats the fetch, and the loading LiveData drives the refresh spinner.
 */
package com.callador.momentum.engagement_management.profiles.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ch.callador.core.engagement_profiles.EngagementProfileViewModel
import ch.callador.core.engagement_profiles.model.EngagementProfile
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEngagementProfilesBinding
import com.callador.momentum.engagement_management.profiles.router.EngagementProfileRouter
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider

class EngagementProfilesFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentEngagementProfilesBinding
    private lateinit var engagementProfileRouter: EngagementProfileRouter

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.ENGAGEMENT_PROFILES

    // region Overriden functions

    override fun getToolbarTitle(): String {
        return getString(R.string.engagement_profiles)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEngagementProfilesBinding.inflate(inflater, container, false)
        // Lets layout expressions observe LiveData from the view model.
        binding.lifecycleOwner = this

        // Built here because it needs the NavController; the row click handler uses it later.
        engagementProfileRouter = EngagementProfileRouter(findNavController())

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Order matters: fetchEngagementProfiles and the observers use binding.viewModel through
        // safe calls, so they do nothing unless initViewModel has already set it.
        initViews()
        initViewModel()
        fetchEngagementProfiles()
    }

    // endregion

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchEngagementProfiles()
        }
    }

    private fun initViewModel() {
        // Assigned before the observers and the fetch, which all read binding.viewModel.
        binding.viewModel = EngagementProfileViewModel.create(this, BootStrap.instance.serviceLocator)

        observeLoadingState()
        observeEngagementProfiles()
        observeErrors()
    }

    private fun fetchEngagementProfiles() {
        binding.viewModel?.fetch()
    }

    private fun observeLoadingState() {
        // Tied to viewLifecycleOwner so the observer stops when the view is destroyed, even if the
        // fragment lives on.
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner, { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        })
    }

    private fun observeEngagementProfiles() {
        binding.viewModel?.engagementProfiles?.observe(viewLifecycleOwner, { emergencyNumbers ->
            setAdapterToRecyclerView(emergencyNumbers)
        })
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner, { event ->
            event.ifNotHandled?.let {
                GenericErrorAlertDialog.show(requireContext())
            }
        })
    }

    private fun setAdapterToRecyclerView(emergencyNumbers: List<EngagementProfile>) {
        // Each emission gets a new adapter over a mutable copy of the list, replacing the old one,
        // so both callbacks are attached again every time.
        val adapter = EngagementProfilesAdapter(emergencyNumbers.toMutableList())

        setEngagementProfileClick(adapter)
        setEngagementProfileSwitchClick(adapter)

        binding.recyclerView.adapter = adapter
    }

    private fun setEngagementProfileClick(adapter: EngagementProfilesAdapter) {
        adapter.onEngagementProfileClick = { engagementProfile ->
            engagementProfileRouter.navigateToDetail(engagementProfile)
        }
    }

    private fun setEngagementProfileSwitchClick(adapter: EngagementProfilesAdapter) {
        // value is the switch's checked state after the tap: true calls enable, false calls
        // disable.
        adapter.onEngagementProfileSwitchClick = { engagementProfile, value ->
            if (value) binding.viewModel?.enable(engagementProfile)
            else binding.viewModel?.disable(engagementProfile)
        }
    }
}
