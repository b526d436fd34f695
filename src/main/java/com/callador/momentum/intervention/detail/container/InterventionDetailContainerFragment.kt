/*
 * Hosts the intervention detail screen: a tab pager, a user status header and a swipe-to-refresh
 * layout. All of them are driven by a view model created in onCreateView. The view model's
 * LiveData flows through the observers into the loaders, the refresh spinner, the error dialog,
 * the tab adapter and the router. Data is requested in three ways: a swipe calls fetchBy, which
 * shows loading; polling while resumed and emergency local broadcasts both call
 * fetchWithoutLoadingBy. The receiver is registered while the view is created and unregistered in
 * onDestroy.
 */
package com.callador.momentum.intervention.detail.container

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.detail.enums.InterventionDetailEventType
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionDetailContainerBinding
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.startPolling
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.generic.extensions.stopPolling
import com.callador.momentum.intervention.detail.container.view_model.InterventionDetailContainerViewModel
import com.callador.momentum.intervention.router.InterventionRouter
import com.callador.momentum.intervention.user_status.FragmentUserStatusHeader
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel
import com.callador.momentum.legacy.push.FirebaseService
import com.callador.momentum.service.background_location.BackgroundLocationService

class InterventionDetailContainerFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentInterventionDetailContainerBinding

    private lateinit var interventionRouter: InterventionRouter
    private lateinit var tabAdapter: InterventionDetailTabAdapter

    /**
     * Bound to the main looper so polled fetches run on the UI thread. The same instance must
     * reach both startPolling and stopPolling.
     */
    private val pollingHandler = Handler(Looper.getMainLooper())
    /**
     * Any broadcast matching the emergency filter triggers a silent refetch, without the swipe
     * spinner.
     */
    private val emergencyPushReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            fetchDataPolling()
        }
    }

    override fun getToolbarTitle() = getString(R.string.intervention_details)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionDetailContainerBinding.inflate(inflater, container, false)
                .apply {
                    // Lets binding expressions in the layout observe the view model's LiveData.
                    lifecycleOwner = this@InterventionDetailContainerFragment
                }

        interventionRouter = InterventionRouter(findNavController())

        initViews()
        // Must run before fetchData. Until then binding.viewModel is null, and the safe call in
        // fetchData would do nothing.
        initViewModel()
        initEmergencyPushReceiver()
        fetchData()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Polling is active only between onResume and onPause, so a paused screen issues no
        // background fetches.
        startPolling(pollingHandler) { fetchDataPolling() }
    }

    override fun onPause() {
        super.onPause()
        stopPolling(pollingHandler)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initEmergencyPushReceiver.
        LocalBroadcastManager.getInstance(requireContext())
                .unregisterReceiver(emergencyPushReceiver)
    }

    //region Init

    private fun initViews() {
        initSwipeToRefresh()
        initViewPager()
        initUserStatusHeader()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Uses the loading variant, so isLoading drives the spinner this gesture started.
            binding.viewModel?.fetchBy(interventionId)
        }
    }

    private fun initViewPager() {
        // Starts with no tabs. observeActiveTabs later replaces them with the list the view model
        // publishes.
        tabAdapter = InterventionDetailTabAdapter(
                context = requireContext(),
                interventionId = interventionId,
                activeTabs = listOf(),
                fm = childFragmentManager
        )

        binding.viewPager.adapter = tabAdapter
        // Tabs are generated from the adapter's pages, so they follow each updateTabs call.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    private fun initUserStatusHeader() {
        val fragment = FragmentUserStatusHeader.newInstance(interventionId)
        // Embeds the status header for the same intervention in containerUserStatus.
        replaceFragment(R.id.containerUserStatus, fragment)
    }

    private fun initEmergencyPushReceiver() {
        // Only local broadcasts whose action equals this constant reach the receiver.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
                emergencyPushReceiver, IntentFilter(FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX)
        )
    }

    private fun initViewModel() {
        val application = requireActivity().application
        // The view model is tied to this fragment and the application, and keyed by the
        // intervention id from the arguments.
        binding.viewModel = InterventionDetailContainerViewModel.create(
                application = application,
                fragment = this,
                interventionId = interventionId,
                serviceLocator = BootStrap.instance.serviceLocator
        )

        observeBlockingLoadingState()
        observeLoadingState()
        observeErrors()
        observeActiveTabs()
        observeEvents()
    }

    //endregion

    //region Observers

    private fun observeBlockingLoadingState() {
        // Observed with the view lifecycle so updates stop once the view is destroyed.
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner) { isBlockingLoading ->
            if (isBlockingLoading) startBlockingLoader() else stopBlockingLoader()
        }
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner) { eventError ->
            eventError.ifNotHandled?.let {
                GenericErrorAlertDialog.show(requireContext())
            }
        }
    }

    private fun observeActiveTabs() {
        binding.viewModel?.activeTabs?.observe(viewLifecycleOwner) { activeTabs ->
            tabAdapter.updateTabs(activeTabs)
        }
    }

    private fun observeEvents() {
        binding.viewModel?.viewEvent?.observe(viewLifecycleOwner) { viewEvent ->
            viewEvent.ifNotHandled?.let { event ->
                when (event.type) {
                    InterventionDetailEventType.START_BACKGROUND_LOCATION_SERVICE -> {
                        BackgroundLocationService.start(requireContext())
                    }
                    InterventionDetailEventType.OPEN_MISSION_CREATION -> {
                        // The payload is the next attendee status, passed to the router for
                        // mission creation.
                        openInterventionCreationActivity(event.data as AttendeesStatus)
                    }
                    InterventionDetailEventType.OPEN_MULTIPLE_STATUS_CHOICE -> {
                        // Offers the candidate statuses in a selector hosted by the child fragment
                        // manager.
                        openMultipleNextStatusSelector(event.data as List<UserStatusDisplayModel>)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    //endregion

    //region Utils

    private fun openInterventionCreationActivity(nextUserStatus: AttendeesStatus) {
        interventionRouter.openMissionCreation(requireContext(), interventionId, nextUserStatus)
    }

    private fun openMultipleNextStatusSelector(userStatus: List<UserStatusDisplayModel>) {
        interventionRouter.openMultipleStatusSelection(childFragmentManager, interventionId, userStatus)
    }

    private fun fetchData() {
        binding.viewModel?.fetchBy(interventionId)
    }

    private fun fetchDataPolling() {
        // Refetches without toggling the loading indicators, so the spinner stays hidden.
        binding.viewModel?.fetchWithoutLoadingBy(interventionId)
    }

    /**
     * Read from the fragment arguments on every access rather than cached.
     */
    private val interventionId: Int
        get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    //endregion

    override fun getAnalyticsViewType(): ScreenViewType? = null
}
