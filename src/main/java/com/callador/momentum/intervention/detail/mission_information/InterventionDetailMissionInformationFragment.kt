/*
 * Shows one intervention's mission information: an embedded map with an emergency marker above a
 * list of rows, one for each filled field of the loaded intervention, with swipe-to-refresh
 * refetching it by the id from the fragment arguments. onCreateView builds the binding and router,
 * wires views and listeners, then attaches the view model, whose intervention LiveData rebuilds
 * the adapter and redraws the map on every emission. Scrolling marks list rows as seen in
 * visibilityCheck. On destroy, those seen rows plus DATETIME and MAP are reported to the view
 * model before it stores the detail.
 */
package com.callador.momentum.intervention.detail.mission_information

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType
import ch.callador.lib_location.permissions.LocationPermissions
import ch.callador.lib_maps.MapFragment
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionDetailMissionInformationBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.extensions.isVisible
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.maps.MapFragmentFactory
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel
import com.callador.momentum.intervention.detail.mission_information.view_model.InterventionDetailMissionInformationViewModel
import com.callador.momentum.intervention.router.InterventionRouter

/**
 * Fragment for displaying in list mode the intervention information.
 */
class InterventionDetailMissionInformationFragment : AnalyticsBaseFragment(),
    MapFragment.MapCallback {

    private lateinit var binding: FragmentInterventionDetailMissionInformationBinding
    private var mapFragment: MapFragment? = null
    /**
     * One flag per recycler child, in child order; a flag becomes true once that child lies inside
     * the nested scroll's hit rect. initVisibilityArray fills it, checkRecyclerViewItemVisibility
     * sets flags to true, and updateInterventionViewModelLocalCopy reads it.
     */
    private val visibilityCheck = ArrayList<Boolean>()
    private var interventionRouter: InterventionRouter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentInterventionDetailMissionInformationBinding.inflate(
            inflater, container, false
        ).apply {
            lifecycleOwner = this@InterventionDetailMissionInformationFragment
        }

        interventionRouter = InterventionRouter(findNavController())

        // Views are wired before binding.viewModel is assigned, so every handler reads the view
        // model through a safe call at the moment it fires.
        initViews()
        initViewModel()

        return binding.root
    }

    private fun initViews() {
        initSwipeToRefresh()
        initMap()
        initListeners()
        initButtons()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorPrimary
            )
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            // Only a refetch is triggered here; the isLoading observer turns the spinner off.
            binding.viewModel?.fetchBy(getInterventionId())
        }
    }

    private fun initMap() {
        mapFragment = MapFragmentFactory.create(context = requireContext())
        mapFragment?.setMapCallback(this@InterventionDetailMissionInformationFragment)
        // The cast requires the factory to return a Fragment subclass, otherwise it throws.
        replaceFragment(
            containerId = R.id.mapContainer,
            fragment = mapFragment as Fragment
        )
        mapFragment?.checkMapIsReady()
    }

    override fun onMapReady() {
        showUserLocationOnMap()
        // The embedded map ignores gestures; btnMap navigates to a separate map screen instead.
        mapFragment?.setGestureEnabled(false)
        drawMap()
    }

    private fun showUserLocationOnMap() {
        if (LocationPermissions.isLocationPermissionGranted(context = requireContext())) {
            mapFragment?.setUserLocationVisibility(visible = true)
        }
    }

    private fun drawMap() {
        // Draws only when coordinates and both latitude and longitude values are present,
        // otherwise nothing happens. It is called from onMapReady and from every intervention
        // emission, so the marker appears whichever of the two comes last.
        binding.viewModel?.intervention?.value?.coordinates?.let {
            if (mapFragment != null && it.latitude.value != null && it.longitude.value != null) {
                mapFragment?.addEmergencyMarker(
                    latitude = it.latitude.value!!,
                    longitude = it.longitude.value!!
                )
                mapFragment?.centerMapOn(it.latitude.value!!, it.longitude.value!!, false, true)
            }
        }
    }

    private fun initListeners() {
        // This rect is captured once and reused by every later scroll callback.
        val scrollBounds = getNestedScrollRect()
        // Any relayout of the list, such as a new adapter or newly bound rows, may rebuild the
        // flags.
        binding.recyclerView.addOnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
            initRecyclerViewItemVisibilityArray()
        }
        binding.nestedScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            checkRecyclerViewItemVisibility(scrollBounds)
        }
    }

    private fun initRecyclerViewItemVisibilityArray() {
        // Rebuilds only when children exist and their count differs from the flag count. Example:
        // 5 flags and 7 children rebuild all 7 flags, but a later relayout with 7 children keeps
        // flags already set to true.
        if (binding.recyclerView.children.count() > 0 && visibilityCheck.size != binding.recyclerView.children.count()) {
            initVisibilityArray()
        }
    }

    private fun initVisibilityArray() {
        // Each child is checked against a freshly read hit rect, not the one captured in
        // initListeners.
        visibilityCheck.clear()
        binding.recyclerView.children.forEachIndexed { index, view ->
            val isVisible = view.isVisible(getNestedScrollRect())
            visibilityCheck.add(isVisible)
            Log.d("Recyclerview", "INIT: $index is visible: $isVisible")
        }
    }

    /**
     * This method provide a rect used to calculate
     * if an element is visible or not.
     * Each element visibility check is performed by using
     * the nested scroll rect instead of the device screen.
     */
    private fun getNestedScrollRect(): Rect {
        val scrollBounds = Rect()
        binding.nestedScroll.getHitRect(scrollBounds)
        return scrollBounds
    }

    /**
     * Marks hidden items that became visible; stops at the first item that is still hidden.
     */
    private fun checkRecyclerViewItemVisibility(scrollBounds: Rect) {
        // Flag indices past the current childCount give a null view and are skipped.
        visibilityCheck.forEachIndexed { index, isVisible ->
            val view = if (index < binding.recyclerView.childCount) {
                binding.recyclerView.getChildAt(index)
            } else null
            if (!isVisible && view != null) {
                val isVisibleAfterScroll = view.isVisible(scrollBounds)
                Log.d("Recyclerview", "$index is visible: $isVisibleAfterScroll")
                if (isVisibleAfterScroll) {
                    visibilityCheck[index] = isVisibleAfterScroll
                } else {
                    // This return leaves the whole method, because forEachIndexed is inline.
                    // Example: flags [true,false,false], where child 1 is now inside the rect and
                    // child 2 is not, end as [true,true,false] and the loop stops at index 2.
                    return
                }
            }
        }
    }

    private fun initButtons() {
        // Does nothing until coordinates are loaded; a missing title is sent as an empty string.
        binding.layoutMap.btnMap.setOnClickListener {
            binding.viewModel?.intervention?.value?.coordinates?.let {
                val interventionTitle = binding.viewModel?.intervention?.value?.title?.value ?: ""
                binding.viewModel?.run {
                    interventionRouter?.navigateFromDetailToMap(
                        interventionId = getInterventionId(),
                        title = interventionTitle,
                        coordinates = it,
                        showAttendees = this.showAttendees(),
                        enableActionsOnRescuers = this.enableActionsOnRescuers()
                    )
                }
            }
        }
        // Same guard and title fallback as btnMap, but no showAttendees flag is passed.
        binding.layoutMap.btnAttendees.setOnClickListener {
            binding.viewModel?.intervention?.value?.coordinates?.let {
                val interventionTitle = binding.viewModel?.intervention?.value?.title?.value ?: ""
                binding.viewModel?.run {
                    interventionRouter?.navigateFromDetailToAttendees(
                        interventionId = getInterventionId(),
                        title = interventionTitle,
                        coordinates = it,
                        enableActionsOnRescuers = this.enableActionsOnRescuers()
                    )
                }
            }
        }
    }

    private fun initViewModel() {
        // The intervention id comes from the arguments written by newInstance.
        binding.viewModel = InterventionDetailMissionInformationViewModel.create(
            this, getInterventionId(), BootStrap.instance.serviceLocator
        )
        observeLoadingState()
        observeIntervention()
        observeLocation()
        observeAttendeesVisibility()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) {
            binding.swipeRefreshLayout.isRefreshing = it
        }
    }

    private fun observeIntervention() {
        binding.viewModel?.intervention?.observe(viewLifecycleOwner) {
            // Null emissions keep the current adapter. Otherwise a fresh adapter replaces it, and
            // the flags are rebuilt if children already exist; if not, the layout listener
            // rebuilds them after the rows are laid out.
            if (it == null) return@observe
            binding.recyclerView.adapter =
                InterventionDetailMissionInformationAdapter(
                    context = requireContext(),
                    itemList = createRowItemList(it), it
                )
            initRecyclerViewItemVisibilityArray()
        }
    }

    /**
     * Items are added in a fixed order that becomes the row order, so adapter positions follow it.
     * Text fields count only when non-blank. Example: only a street and a contact give [LOCATION,
     * COORDINATES, CONTACT] if coordinates exist, or [LOCATION, CONTACT] if they don't.
     */
    private fun createRowItemList(intervention: InterventionDetailDisplayModel): List<InterventionDetailItemType> {
        val itemsList = mutableListOf<InterventionDetailItemType>()
        // Check Location data presence
        if (intervention.place?.value.isNullOrBlank().not() ||
            intervention.street?.value.isNullOrBlank().not() ||
            intervention.civicNumber?.value.isNullOrBlank().not() ||
            intervention.floor?.value.isNullOrBlank().not()
        ) {
            itemsList.add(InterventionDetailItemType.LOCATION)
        }
        if (intervention.coordinates != null) {
            itemsList.add(InterventionDetailItemType.COORDINATES)
        }
        if (intervention.name?.value.isNullOrBlank().not() ||
            intervention.surname?.value.isNullOrBlank().not()
        ) {
            itemsList.add(InterventionDetailItemType.PATIENT_NAME)
        }
        if (intervention.contact != null) {
            itemsList.add(InterventionDetailItemType.CONTACT)
        }
        if (intervention.shortDescription?.value.isNullOrBlank().not()) {
            itemsList.add(InterventionDetailItemType.SHORT_DESCRIPTION)
        }
        if (intervention.observations?.value.isNullOrBlank().not()) {
            itemsList.add(InterventionDetailItemType.OBSERVATIONS)
        }
        if (intervention.groupsNames?.value.isNullOrBlank().not()) {
            itemsList.add(InterventionDetailItemType.GROUPS)
        }
        if (intervention.areaName?.value.isNullOrBlank().not()) {
            itemsList.add(InterventionDetailItemType.AREA)
        }
        // Unlike the text fields, any non-null estimated time adds a row.
        intervention.estimatedTime?.value?.let {
            itemsList.add(InterventionDetailItemType.ESTIMATED_TIME)
        }
        return itemsList
    }

    private fun observeLocation() {
        // This is a second observer on the same intervention LiveData, used only to redraw the
        // map.
        binding.viewModel?.intervention?.observe(viewLifecycleOwner) {
            drawMap()
        }
    }

    private fun observeAttendeesVisibility() {
        binding.viewModel?.showAttendeesButton?.observe(viewLifecycleOwner) {
            // GONE also removes the button's space from the layout.
            binding.layoutMap.btnAttendees.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs when the fragment is destroyed, using the binding from the last onCreateView.
        storeUpdatedInterventionDetail()
    }

    private fun storeUpdatedInterventionDetail() {
        updateInterventionViewModelLocalCopy()
        binding.viewModel?.storeUpdatedInterventionDetail()
    }

    private fun updateInterventionViewModelLocalCopy() {
        val viewModel = binding.viewModel
        // DATETIME and MAP are always reported by ordinal. After them comes the view type of each
        // flagged index that is below the adapter's itemCount. Example: flags [true,false,true]
        // with 3 items report DATETIME, MAP, type(0) and type(2).
        viewModel?.updateInterventionDetail(InterventionDetailItemType.DATETIME.ordinal)
        viewModel?.updateInterventionDetail(InterventionDetailItemType.MAP.ordinal)
        visibilityCheck.forEachIndexed { index, isVisible ->
            if (isVisible && binding.recyclerView.adapter != null) {
                binding.recyclerView.adapter?.run {
                    if (index < this.itemCount) {
                        viewModel?.updateInterventionDetail(this.getItemViewType(index))
                    }
                }
            }
        }
    }

    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.INTERVENTION_DETAIL
    }

    private fun getInterventionId(): Int {
        // Reads the same key that newInstance writes.
        return getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)
    }

    companion object {
        fun newInstance(interventionId: Int): InterventionDetailMissionInformationFragment {
            // Instances are created here, with the intervention id stored in the arguments.
            val fragment = InterventionDetailMissionInformationFragment()
            val arguments = Bundle().apply {
                putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

}
