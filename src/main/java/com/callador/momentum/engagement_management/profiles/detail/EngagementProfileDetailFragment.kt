/*
 * Shows one engagement profile taken from the fragment arguments and keeps its screen in step with
 * a view model created for that profile's id. onCreateView sets everything up in order: it reads
 * the profile, inflates the binding, creates the view model, attaches observers and listeners,
 * then starts the first fetch. The view model's loading, blocking-loading, availability-type and
 * error streams drive the layout. Radio taps send the chosen type back to the view model. Card
 * taps go through the router to other screens.
 */
package com.callador.momentum.engagement_management.profiles.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ch.callador.core.engagement_profile_detail.EngagementProfileDetailViewModel
import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.engagement_profiles.model.EngagementProfile
import ch.callador.core.globals.configuration.Configuration
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEngagementProfileDetailBinding
import com.callador.momentum.engagement_management.profiles.router.EngagementProfileRouter
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader

class EngagementProfileDetailFragment: FragmentHandleToolbar() {

    /**
     * Reads the lateinit profile, so it works only after onCreateView has assigned it.
     */
    override fun getToolbarTitle(): String = engagementProfile.title
    
    private lateinit var binding: FragmentEngagementProfileDetailBinding
    private lateinit var engagementProfile: EngagementProfile
    private lateinit var engagementProfileRouter: EngagementProfileRouter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigned first because the view model and the card listeners below use its id.
        engagementProfile = getProfileFromArguments()

        binding = FragmentEngagementProfileDetailBinding.inflate(inflater, container, false)
        binding.showAreas = getProfileFromArguments().showAreas()
        // Button visibility follows this global configuration flag, while fetching is gated
        // separately by a resource boolean in fetchAvailabilityType.
        binding.showAvailabilityButton = Configuration.IS_ENGAGEMENT_PROFILE_AVAILABILITY_MODULE_ACTIVE
        binding.lifecycleOwner = this
        // The router wraps this fragment's NavController; the card click listeners reuse it.
        engagementProfileRouter = EngagementProfileRouter(findNavController())

        initViews()
        // Must run before the listeners and the fetch: they reach the view model through safe
        // calls, so without it they would quietly do nothing.
        initViewModel()
        addClickListenersToCards()
        addClickListenersToAvailabilityTypeRadioButtons()
        // Runs last, so the loading and availability observers are already attached when the first
        // result arrives.
        fetchAvailabilityType()

        return binding.root
    }
    
    private fun initViews() {
        initSwipeRefreshLayout()
    }
    
    /**
     * run makes the refresh layout the receiver, so the outer fragment's context needs the
     * qualified this.
     */
    private fun initSwipeRefreshLayout() = binding.swipeRefreshLayout.run  {
        setColorSchemeColors(ContextCompat.getColor(this@EngagementProfileDetailFragment.requireContext(), R.color.colorPrimary))
        // Pull-to-refresh goes through the same resource-gated fetch as the initial load.
        setOnRefreshListener { fetchAvailabilityType() }
    }
    
    private fun initViewModel() {
        binding.viewModel = EngagementProfileDetailViewModel.create(this, BootStrap.instance.serviceLocator, engagementProfile.id)
        observeLoadingState()
        observeBlockingLoadingState()
        observeAvailabilityType()
        observeErrors()
    }
    
    /**
     * The spinner follows isLoading, so it shows for both the first fetch and pull-to-refresh.
     */
    private fun observeLoadingState() = binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
        binding.swipeRefreshLayout.isRefreshing = isLoading
    }
    
    private fun observeBlockingLoadingState()  = binding.viewModel?.isBlockingLoading?.observe(
        viewLifecycleOwner) { isBlockingLoading ->
            if (isBlockingLoading) startBlockingLoader() else stopBlockingLoader()
    }

    private fun observeAvailabilityType() = binding.viewModel?.availabilityType?.observe(
        viewLifecycleOwner) { type ->
            when(type) {
                // Checks the button by view id; any other value, null included, leaves the group
                // as it is.
                AvailabilityType.CALENDAR -> binding.includeAvailability.availabilityTypeRadioGroup.check(binding.includeAvailability.calendarRadioButton.id)
                AvailabilityType.DAYSWEEK -> binding.includeAvailability.availabilityTypeRadioGroup.check(binding.includeAvailability.recurringDaysRadioButton.id)
                else -> { }
            }
    }

    /**
     * ifNotHandled makes each error show one dialog, even when the observer is attached again
     * after the view is recreated.
     */
    private fun observeErrors() = binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) { event ->
        event.ifNotHandled?.let { GenericErrorAlertDialog.show(requireContext()) }
    }

    private fun addClickListenersToCards() {
        // The groups screen gets the whole profile, while areas and availability get only its id.
        binding.includeGroups.cardView.setOnClickListener { engagementProfileRouter.navigateToGroups(engagementProfile) }
        binding.includeAreas.cardView.setOnClickListener { engagementProfileRouter.navigateToAreas(engagementProfile.id) }
        binding.includeAvailability.cardHeaderView.setOnClickListener { engagementProfileRouter.navigateToAvailability(engagementProfile.id) }
    }
    
    private fun addClickListenersToAvailabilityTypeRadioButtons() {
        // A click listener rather than a checked-change listener, so the observer's programmatic
        // check() does not send the selection back to the view model.
        binding.includeAvailability.recurringDaysRadioButton.setOnClickListener {
            binding.viewModel?.onAvailabilityTypeSelected(AvailabilityType.DAYSWEEK)
        }

        binding.includeAvailability.calendarRadioButton.setOnClickListener {
            binding.viewModel?.onAvailabilityTypeSelected(AvailabilityType.CALENDAR)
        }
    }

    // Only fetches when the availability module is enabled in the resources
    private fun fetchAvailabilityType() {
        if (requireContext().resources.getBoolean(R.bool.engagement_profile_availability_module_enabled)) {
            binding.viewModel?.fetch()
        }
    }
    
    private fun getProfileFromArguments(): EngagementProfile {
        // The double-bang throws if the argument under ENGAGEMENT_PROFILE is missing or null.
        return getSerializableFromArguments<EngagementProfile>(ArgumentsKeys.ENGAGEMENT_PROFILE)!!
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.ENGAGEMENT_PROFILE_DETAIL
}
