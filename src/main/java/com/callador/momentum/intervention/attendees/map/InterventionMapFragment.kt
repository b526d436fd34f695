/*
 * Shows a map for one intervention, driven by the id, coordinates and attendee flag that
 * newInstance packs into the arguments. onCreateView inflates the layout, swaps a factory-made map
 * fragment into the container and wires the navigator, refresh and center buttons. When that map
 * fragment reports readiness through onMapReady, the user location is shown, the intervention
 * marker is drawn and only then is the view model taken from the parent fragment. Until that point
 * the refresh button and the map click callbacks reach a null view model and do nothing. Map
 * clicks are passed on to that view model, which is shared with the parent fragment.
 */
package com.callador.momentum.intervention.attendees.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel
import ch.callador.lib_location.permissions.LocationPermissions
import ch.callador.lib_maps.MapFragment
import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionMapBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.maps.MapFragmentFactory
import com.callador.momentum.generic.utils.NavigatorUtils
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel

/**
 * Map of intervention with position of attendees.
 */
class InterventionMapFragment : AnalyticsBaseFragment(),
    MapFragment.MapCallback,
    MapFragment.MapClickCallback {

    companion object {
        /**
         * Create newInstance of [InterventionMapFragment] with required arguments.
         *
         * @param interventionId Identifier of intervention.
         * @param interventionCoordinates Coordinates of intervention.
         * @param showAttendees Whether the attendees are shown on the map.
         * @return Instance of [InterventionMapFragment].
         */
        fun newInstance(
            interventionId: Int,
            interventionCoordinates: InterventionDetailCoordinatesDisplayModel,
            showAttendees: Boolean
        ) = InterventionMapFragment().apply {
            // The keys written here must match those read by getInterventionId,
            // getInterventionCoordinates and needShowAttendees at the bottom of the class.
            arguments = Bundle().apply {
                putInt(
                    ArgumentsKeys.INTERVENTION_ID.key,
                    interventionId
                )
                putSerializable(
                    ArgumentsKeys.INTERVENTION_COORDINATES.key,
                    interventionCoordinates
                )
                putBoolean(ArgumentsKeys.SHOW_ATTENDEES.key, showAttendees)
            }
        }
    }

    private lateinit var binding: FragmentInterventionMapBinding
    /**
     * Stays null until onMapReady assigns it, so every use goes through a safe call.
     */
    private var viewModel: InterventionAttendeesViewModel? = null

    private var mapFragment: MapFragment? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionMapBinding.inflate(inflater, container, false)
        initMap()
        initButtons()
        return binding.root
    }

    private fun initMap() {
        mapFragment =
            MapFragmentFactory.create(
                context = requireContext()
            )
        // The callbacks are registered before the map fragment is added, so onMapReady and the
        // click callbacks can reach this fragment.
        mapFragment?.setMapCallback(this)
        mapFragment?.setMapClickCallback(this)
        replaceFragment(R.id.mapContainer, mapFragment as Fragment)
        mapFragment?.checkMapIsReady()
    }

    private fun initButtons() {
        initNavigatorButton()
        initRefreshButton()
        initCenterOnMapButton()
    }

    private fun initNavigatorButton() {
        binding.btnNavigator.setOnClickListener {
            val coordinates = getInterventionCoordinates()
            if (coordinates != null) {
                // Navigation starts only when the arguments hold coordinates and both latitude and
                // longitude are non-null; otherwise the tap does nothing.
                coordinates.latitude.value?.let { lat ->
                    coordinates.longitude.value?.let { lng ->
                        NavigatorUtils.navigate(requireContext(), lat, lng)
                    }
                }
            }
        }
    }

    private fun initRefreshButton() {
        val needShowAttendees = needShowAttendees()
        // The refresh button appears only on maps that show attendees, because only those maps
        // have attendee data to reload.
        if (needShowAttendees) {
            binding.btnRefresh.visibility = View.VISIBLE
            binding.btnRefresh.setOnClickListener {
                // Re-fetches attendees for the intervention id in the arguments; new markers then
                // arrive through the observer set up in observeAttendees.
                viewModel?.fetchBy(getInterventionId())
            }
        } else {
            binding.btnRefresh.visibility = View.GONE
        }
    }

    private fun initCenterOnMapButton() {
        binding.btnCenterOnMe.setOnClickListener {
            mapFragment?.centerMapOnUser()
        }
    }

    /**
     * The intervention marker is drawn before the view model is attached, so attendee markers are
     * only added to a map that is already ready.
     */
    override fun onMapReady() {
        showUserLocationOnMap()
        drawMap()
        initViewModel()
    }

    private fun showUserLocationOnMap() {
        // The permission is checked once, when the map becomes ready, and this is the only place
        // that makes the center button visible.
        if (LocationPermissions.isLocationPermissionGranted(requireContext())) {
            mapFragment?.setUserLocationVisibility(true)
            binding.btnCenterOnMe.visibility = View.VISIBLE
        }
    }

    private fun drawMap() {
        val coordinates = getInterventionCoordinates()
        if (coordinates != null) {
            coordinates.latitude.value?.let { lat ->
                coordinates.longitude.value?.let { lng ->
                    mapFragment?.addEmergencyMarker(lat, lng)
                    mapFragment?.centerMapOn(lat, lng, false, true)
                }
            }
        }
    }

    private fun initViewModel() {
        // requireParentFragment throws if this fragment is not nested inside another fragment.
        viewModel = InterventionAttendeesViewModel.getFrom(requireParentFragment())
        // Without the attendee flag the view model is still kept, so refresh and click callbacks
        // work, but no attendee markers are drawn.
        if (needShowAttendees()) {
            observeAttendees()
        }
    }

    private fun observeAttendees() {
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed; null
        // attendee values are skipped and leave the existing markers in place.
        viewModel?.attendees?.observe(viewLifecycleOwner) {
            if (null != it) {
                mapFragment?.addAttendeesMarkers(it)
            }
        }
    }

    override fun onMapPressed() {
        viewModel?.onMapPressed()
    }

    override fun onInterventionPressed() {
        viewModel?.onInterventionPressed()
    }

    override fun onAttendeePressed(attendeeId: Int) {
        viewModel?.onAttendeePressed(attendeeId)
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_ATTENDEE_MAP

    private fun getInterventionId(): Int =
        getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    private fun getInterventionCoordinates(): InterventionDetailCoordinatesDisplayModel? =
        getSerializableFromArguments(ArgumentsKeys.INTERVENTION_COORDINATES) as InterventionDetailCoordinatesDisplayModel?

    private fun needShowAttendees(): Boolean =
        getBooleanFromArguments(ArgumentsKeys.SHOW_ATTENDEES)
}
