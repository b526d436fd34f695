/*
 * Hosts an intervention's attendees and location screen as a container that places child fragments
 * for a map, an attendee list and a user status header, and overlays attendee or intervention
 * detail panes. What it shows comes entirely from fragment arguments: intervention id, title,
 * coordinates, start view, and the show-attendees and rescuer-actions flags. onCreateView binds
 * the layout, places the children and then creates the view model, whose selectedAttendee and
 * showInterventionDetail LiveData open and close the detail panes. isMapSelected is shared state
 * toggled from the options menu; it decides which container is visible, which toggle item is
 * offered and whether the grey background covers the list. While attendees are shown, data is
 * fetched on resume and polled until pause.
 */
package com.callador.momentum.intervention.attendees

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController

import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionAttendeesContainerBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys.ENABLE_ACTIONS_ON_RESCUERS
import com.callador.momentum.generic.enums.ArgumentsKeys.INTERVENTION_COORDINATES
import com.callador.momentum.generic.enums.ArgumentsKeys.INTERVENTION_ID
import com.callador.momentum.generic.enums.ArgumentsKeys.INTERVENTION_TITLE
import com.callador.momentum.generic.enums.ArgumentsKeys.SHOW_ATTENDEES
import com.callador.momentum.generic.enums.ArgumentsKeys.START_VIEW
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.getStringFromArguments
import com.callador.momentum.generic.extensions.removeSubviews
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startPolling
import com.callador.momentum.generic.extensions.stopPolling
import com.callador.momentum.intervention.attendees.detail.AttendeeDetailFragment
import com.callador.momentum.intervention.attendees.detail.InterventionDetailFragment
import com.callador.momentum.intervention.attendees.list.InterventionAttendeesFragment
import com.callador.momentum.intervention.attendees.map.InterventionMapFragment
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.intervention.router.InterventionRouter
import com.callador.momentum.intervention.user_status.FragmentUserStatusHeader

class InterventionAttendeesContainerFragment : FragmentHandleToolbar() {

    companion object {
        /**
         * Value of the START_VIEW argument that opens the map first; any other value, including
         * LIST or no argument, starts on the list.
         */
        const val MAP = "map"
        const val LIST = "list"
    }

    /**
     * Main-looper handler passed to both startPolling and stopPolling, so the polling started in
     * onResume is stopped on the same instance.
     */
    private val pollingHandler = Handler(Looper.getMainLooper())

    private lateinit var binding: FragmentInterventionAttendeesContainerBinding
    private var interventionRouter: InterventionRouter? = null

    private var viewModelAttendees: InterventionAttendeesViewModel? = null

    /**
     * True while the map container is visible instead of the list; the grey detail background is
     * never shown over the map.
     */
    private var isMapSelected = false

    /**
     * With attendees hidden only the location remains, so the title switches to the location
     * string.
     */
    override fun getToolbarTitle() =
        if (needShowAttendees()) {
            getString(R.string.intervention_attendees)
        } else {
            getString(R.string.intervention_location)
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionAttendeesContainerBinding.inflate(inflater, container, false)
        interventionRouter = InterventionRouter(findNavController())
        isMapSelected = startWithMap()


        initFragments()
        // This runs before initViewModelAttendees, so viewModelAttendees is still null and
        // showList leaves the grey background hidden on first display.
        showActiveFragment()
        initViewModelAttendees()
        initClickListeners()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fetches once through fetchBy, then polls through fetchWithoutLoadingBy; nothing is
        // fetched when attendees are hidden.
        if (needShowAttendees()) {
            fetchData()
            startPolling(pollingHandler) { fetchDataPolling() }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stopping on every pause means no fetches run while the screen is not resumed; onResume
        // starts polling again.
        stopPolling(pollingHandler)
    }

    override fun getAnalyticsViewType(): ScreenViewType? = null

    private fun initViewModelAttendees() {
        viewModelAttendees = InterventionAttendeesViewModel.create(
            this,
            BootStrap.instance.serviceLocator,
            getInterventionId()
        )

        // The selected-attendee observer is attached only when attendees are shown, while the
        // intervention-detail observer is always attached.
        if (needShowAttendees()) {
            observeSelectedAttendee()
        }
        
        observeSelectedIntervention()
    }

    private fun initClickListeners() {

        // Tapping the grey overlay is handed to the view model; a pane closes only when it then
        // emits a null attendee or false.
        binding.backgroundDetail.setOnClickListener {
            viewModelAttendees?.onGreyBackgroundPressed()
        }
    }

    private fun observeSelectedAttendee() {
        viewModelAttendees?.selectedAttendee?.observe(viewLifecycleOwner) { selectedAttendee ->
            if (selectedAttendee != null) {
                showAttendeeDetail()
            } else {
                hideAttendeeDetail()
            }
        }
    }

    private fun showAttendeeDetail() {
        replaceFragment(
            R.id.containerAttendeeDetail,
            AttendeeDetailFragment.create(getInterventionId(), actionsOnRescuersEnabled())
        )
        // The grey background dims the list behind the detail but stays hidden on the map, where
        // showMap also clears it.
        binding.backgroundDetail.isVisible = !isMapSelected
    }

    private fun hideAttendeeDetail() {
        removeSubviews(R.id.containerAttendeeDetail)
        binding.backgroundDetail.isVisible = false
    }
    
    private fun observeSelectedIntervention() {
        viewModelAttendees?.showInterventionDetail?.observe(viewLifecycleOwner) { showIntervention ->
            if (showIntervention) {
                showInterventionDetail()
            } else {
                hideInterventionDetail()
            }
        }
    }

    private fun showInterventionDetail() {
        val title = getInterventionTitle()
        replaceFragment(
            R.id.containerInterventionDetail,
            InterventionDetailFragment.create(title, getInterventionCoordinates()!!)
        )
        binding.backgroundDetail.isVisible = !isMapSelected
    }

    private fun hideInterventionDetail() {
        removeSubviews(R.id.containerInterventionDetail)
        binding.backgroundDetail.isVisible = false
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_attendees_container_fragment, menu)

        // With attendees hidden every toggle and filter item is hidden; otherwise the list item
        // shows only on the map, and the map item only on the list when coordinates exist.
        val showAttendees = needShowAttendees()
        if(showAttendees) {
            menu.findItem(R.id.item_list).isVisible = isMapSelected && needShowAttendees()
            menu.findItem(R.id.item_map).isVisible =
                !isMapSelected && getInterventionCoordinates() != null

            // When show_attendees_filters is true exactly one filter item is visible, chosen by
            // whether filters are active; with a null view model both comparisons are false and
            // both stay hidden.
            menu.findItem(R.id.item_filters).isVisible =
                resources.getBoolean(R.bool.show_attendees_filters) && viewModelAttendees?.hasActiveFilters() == false
            menu.findItem(R.id.item_filters_selected).isVisible =
                resources.getBoolean(R.bool.show_attendees_filters) && viewModelAttendees?.hasActiveFilters() == true
        } else {
            menu.findItem(R.id.item_list).isVisible = false
            menu.findItem(R.id.item_map).isVisible = false

            menu.findItem(R.id.item_filters).isVisible = false
            menu.findItem(R.id.item_filters_selected).isVisible = false
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_list -> {
                // Switching view updates the containers and rebuilds the menu so
                // onCreateOptionsMenu offers the opposite toggle.
                isMapSelected = false
                showActiveFragment()
                activity?.invalidateOptionsMenu()
            }

            R.id.item_map -> {
                isMapSelected = true
                showActiveFragment()
                activity?.invalidateOptionsMenu()
            }

            // Both filter items open the same filter screen for this intervention.
            R.id.item_filters,
            R.id.item_filters_selected -> {
                interventionRouter?.navigateToAttendeesFilters(requireContext(), getInterventionId())
            }

            else -> return super.onOptionsItemSelected(item)
        }
        return true
    }

    private fun initFragments() {

        // The map fragment exists only when coordinates were passed, the same condition that lets
        // the map menu item appear.
        if (getInterventionCoordinates() != null) {
            replaceFragment(
                R.id.containerMap,
                InterventionMapFragment.newInstance(
                    interventionId = getInterventionId(),
                    interventionCoordinates = getInterventionCoordinates()!!,
                    showAttendees = needShowAttendees()
                )
            )
        }

        if (needShowAttendees()) {
            replaceFragment(
                R.id.containerAttendees,
                InterventionAttendeesFragment.newInstance(getInterventionId(), actionsOnRescuersEnabled())
            )
        }

        replaceFragment(
            R.id.containerUserStatus,
            FragmentUserStatusHeader.newInstance(getInterventionId())
        )
    }

    private fun showActiveFragment() {
        if (isMapSelected) {
            showMap()
        } else {
            showList()
        }
    }

    private fun showMap() {
        binding.containerMap.visibility = View.VISIBLE
        binding.containerAttendees.visibility = View.GONE
        binding.backgroundDetail.isVisible = false
    }

    private fun showList() {
        binding.containerAttendees.visibility = View.VISIBLE
        binding.containerMap.visibility = View.GONE
        // Returning to the list brings the grey background back if a detail pane is still open,
        // e.g. switching from the map while an attendee is selected.
        binding.backgroundDetail.isVisible = isAttendeeSelected() || isInterventionSelected()
    }

    private fun isAttendeeSelected(): Boolean = viewModelAttendees?.selectedAttendee?.value != null
    /**
     * A null LiveData value counts as not shown.
     */
    private fun isInterventionSelected(): Boolean = viewModelAttendees?.showInterventionDetail?.value == true

    private fun fetchData() {
        viewModelAttendees?.fetchBy(getInterventionId())
    }

    private fun fetchDataPolling() {
        viewModelAttendees?.fetchWithoutLoadingBy(getInterventionId())
    }

    /**
     * START_VIEW "map" gives true; "list" or no argument gives false.
     */
    private fun startWithMap() = getStringFromArguments(START_VIEW) == MAP

    private fun getInterventionId() = getIntFromArguments(INTERVENTION_ID)

    private fun getInterventionTitle() = getStringFromArguments(INTERVENTION_TITLE)

    /**
     * The cast is to a nullable type, so a missing argument yields null, which skips the map
     * fragment and hides the map item.
     */
    private fun getInterventionCoordinates() =
        getSerializableFromArguments(INTERVENTION_COORDINATES) as InterventionDetailCoordinatesDisplayModel?

    private fun needShowAttendees() = getBooleanFromArguments(SHOW_ATTENDEES)

    /**
     * Passed to both the attendee list and the attendee detail fragments.
     */
    private fun actionsOnRescuersEnabled() = getBooleanFromArguments(ENABLE_ACTIONS_ON_RESCUERS)
}
