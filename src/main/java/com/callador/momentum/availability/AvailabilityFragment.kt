/*
 * Shows an engagement profile's availability as three swipe-to-delete lists (calendar periods,
 * time slots and days off), all fed by one view model. onCreateView builds the binding, reads the
 * profile UUID, wires the adapters and pull-to-refresh, creates the view model, subscribes to its
 * LiveData and starts the first fetch. Swipes are passed back to the view model. LiveData changes
 * replace the adapters' contents, and the loading and error streams drive the refresh spinner, a
 * blocking loader and a generic error dialog.
 */
package com.callador.momentum.availability

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import ch.callador.core.availability.AvailabilityViewModel
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.availability.router.AvailabilityRouter
import com.callador.momentum.databinding.FragmentAvailabilityBinding
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.generic.extensions.enableSwipeToDelete
import java.text.SimpleDateFormat
import java.util.Locale

class AvailabilityFragment : FragmentHandleToolbar() {

    override fun getToolbarTitle(): String = getString(R.string.availability)

    /**
     * All lateinit fields are assigned in onCreateView; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAvailabilityBinding
    private lateinit var engagementProfileRouter: AvailabilityRouter

    private lateinit var engagementProfileUuid: String

    private lateinit var calendarPeriodsAdapter: TimeFramesAdapter
    private lateinit var timeSlotsAdapter: TimeFramesAdapter
    private lateinit var daysOffAdapter: TimeFramesAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The screen contributes no options-menu items to the toolbar.
        setHasOptionsMenu(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentAvailabilityBinding.inflate(inflater, container, false)
        // Lets binding expressions that read LiveData refresh as the fragment's lifecycle allows.
        binding.lifecycleOwner = this

        engagementProfileRouter = AvailabilityRouter(findNavController())

        // The UUID must be set before initViewModel passes it to create. The adapters must exist
        // before any observer calls update on them. fetchAvailability comes last because it goes
        // through binding.viewModel, which is null until initViewModel, so the call would do
        // nothing.
        setupArguments()
        initView()
        initSwipeRefreshLayout()
        initViewModel()
        fetchAvailability()

        return binding.root
    }

    private fun setupArguments() {
        engagementProfileUuid = getEngagementProfileUuid()
    }

    private fun initView() {
        initCalendarPeriodsRecyclerView()
        initTimeSlotsRecyclerView()
        initDaysOffRecyclerView()
    }

    private fun initCalendarPeriodsRecyclerView() {
        // Calendar periods and days off use a day-month-year pattern. Each list gets its own
        // SimpleDateFormat instance.
        calendarPeriodsAdapter = TimeFramesAdapter(mutableListOf(), SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()))
        // The swiped item is handed to the view model. The safe call means a swipe does nothing
        // while no view model is bound.
        calendarPeriodsAdapter.onTimeFrameSwiped = {
            binding.viewModel?.onCalendarPeriodSwiped(it)
        }
        binding.calendarPeriodsRecyclerView.adapter = calendarPeriodsAdapter
        binding.calendarPeriodsRecyclerView.enableSwipeToDelete(calendarPeriodsAdapter)
    }

    private fun initTimeSlotsRecyclerView() {
        // Time slots show only hours and minutes on a 24-hour clock.
        timeSlotsAdapter = TimeFramesAdapter(mutableListOf(), SimpleDateFormat("HH:mm", Locale.getDefault()))
        timeSlotsAdapter.onTimeFrameSwiped = {
            binding.viewModel?.onTimeSlotSwiped(it)
        }
        binding.timeSlotsRecyclerView.adapter = timeSlotsAdapter
        binding.timeSlotsRecyclerView.enableSwipeToDelete(timeSlotsAdapter)
    }

    private fun initDaysOffRecyclerView() {
        daysOffAdapter = TimeFramesAdapter(mutableListOf(), SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()))
        daysOffAdapter.onTimeFrameSwiped = {
            binding.viewModel?.onDayOffSwiped(it)
        }
        binding.daysOffRecyclerView.adapter = daysOffAdapter
        binding.daysOffRecyclerView.enableSwipeToDelete(daysOffAdapter)
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // Pull-to-refresh runs the same fetch as the initial load.
        binding.swipeRefreshLayout.setOnRefreshListener { fetchAvailability() }
    }

    private fun initViewModel() {
        val serviceLocator = BootStrap.instance.serviceLocator
        // The view model is scoped to the profile whose UUID was read from the arguments.
        binding.viewModel = AvailabilityViewModel.create(this, serviceLocator, engagementProfileUuid)
        observeLoadingState()
        observeBlockingLoadingState()
        observeErrors()
        observeCalendarPeriods()
        observeTimeSlots()
        observeDaysOff()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
            // While isLoading is true, the whole root view is hidden; it becomes visible again
            // when loading ends.
            binding.root.visibility = if (isLoading) View.INVISIBLE else View.VISIBLE
        })
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.isBlockingLoading?.observe(viewLifecycleOwner, Observer { isLoading ->
            when (isLoading) {
                true -> startBlockingLoader()
                else -> stopBlockingLoader()
            }
        })
    }

    private fun observeErrors() {
        binding.viewModel?.errorEvent?.observe(viewLifecycleOwner, Observer { event ->
            val error: Error? = event.ifNotHandled
            error?.let {
                GenericErrorAlertDialog.show(requireContext())
            }
        })
    }

    private fun observeCalendarPeriods() {
        binding.viewModel?.calendarPeriods?.observe(viewLifecycleOwner, Observer { calendarPeriods ->
            calendarPeriodsAdapter.update(calendarPeriods?.toMutableList() ?: mutableListOf())
        })
    }

    private fun observeTimeSlots() {
        binding.viewModel?.timeSlots?.observe(viewLifecycleOwner, Observer { timeSlots ->
            timeSlotsAdapter.update(timeSlots?.toMutableList() ?: mutableListOf())
        })
    }

    private fun observeDaysOff() {
        binding.viewModel?.daysOff?.observe(viewLifecycleOwner, Observer { daysOff ->
            daysOffAdapter.update(daysOff?.toMutableList() ?: mutableListOf())
        })
    }

    private fun fetchAvailability() {
        binding.viewModel?.fetch()
    }

    private fun getEngagementProfileUuid(): String {
        // Looks up the value stored under ENGAGEMENT_PROFILE_UUID in this fragment's arguments.
        return getStringFromArguments(ArgumentsKeys.ENGAGEMENT_PROFILE_UUID)
    }

    override fun getAnalyticsViewType(): ScreenViewType {
        // Reports this screen to analytics as the availability view.
        return ScreenViewType.AVAILABILITY
    }
}
