/*
 * Implements the map contract on top of a Google Maps base fragment, which supplies the map
 * property and the press hooks overridden below. The map becomes non-null only later, so the data
 * and navigation methods return silently while it is null, and checkMapIsReady lets callers wait
 * for it. Attendee markers are kept in a list, so each update replaces the previous set. Taps are
 * routed by marker tag to the click callback.
 */
package ch.callador.lib_maps.google_maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel
import ch.callador.lib_location.service.LocationService
import ch.callador.lib_maps.MapFragment
import ch.callador.lib_maps.MapFragment.MapCallback
import ch.callador.lib_maps.MapFragment.MapClickCallback
import ch.callador.lib_maps.R
import ch.callador.lib_maps.google_maps.base.GoogleMapsBaseFragment
import ch.callador.lib_maps.google_maps.utils.GoogleMapsCameraUtil
import ch.callador.lib_maps.google_maps.utils.GoogleMapsMarkerUtil

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

internal class GoogleMapsFragment : GoogleMapsBaseFragment(), MapFragment {

    // values

    private var mapClickCallback: MapClickCallback? = null
    private var mapCallback: MapCallback? = null
    private var locationService: LocationService? = null
    /**
     * centerMapOnUser checks this flag rather than the map's own location setting.
     */
    private var userLocationEnabled: Boolean = false
    private var interventionMarker: Marker? = null
    /**
     * Holds the markers from the last addAttendeesMarkers call, so that the next call can remove
     * them.
     */
    private var attendeesMarkers: MutableList<Marker> = mutableListOf()

    //region life cycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_google_maps, container, false)

    //endregion

    //region configuration

    override fun setMapCallback(mapCallback: MapCallback) {
        this.mapCallback = mapCallback
    }

    override fun setMapClickCallback(mapClickCallback: MapClickCallback) {
        this.mapClickCallback = mapClickCallback
    }

    /**
     * Each call starts its own polling thread, so calling it twice delivers onMapReady twice.
     */
    override fun checkMapIsReady() {
        // polls in the background until the map is available, then notifies on the UI thread
        val thread = Thread {
            while (this.map == null) {
                Thread.sleep(50L)
            }
            // If the fragment is detached, activity is null and onMapReady is dropped without
            // notice.
            this.activity?.runOnUiThread {
                this.mapCallback?.onMapReady()
            }
        }
        thread.start()
    }

    override fun setGestureEnabled(enabled: Boolean) {
        // Unlike the user location flag, this setting is not remembered when the map is still
        // null.
        this.map?.uiSettings?.setAllGesturesEnabled(enabled)
    }

    override fun setLocationService(locationService: LocationService) {
        this.locationService = locationService
    }

    override fun setUserLocationVisibility(visible: Boolean) {
        this.userLocationEnabled = visible
        // Google Maps throws a SecurityException here when location permission has not been
        // granted.
        this.map?.isMyLocationEnabled = visible
    }

    //endregion

    //region data

    override fun addEmergencyMarker(latitude: Double, longitude: Double) {
        // Each successful call adds another marker, and only the latest one stays referenced in
        // interventionMarker.
        if (this.map == null) return
        val point: LatLng = LatLng(latitude, longitude)
        this.interventionMarker = GoogleMapsMarkerUtil.addInterventionMarker(
            this.requireContext(),
            this.map!!,
            point
        )
    }

    override fun addAttendeesMarkers(attendees: List<InterventionAttendeeDisplayModel>) {
        // The context check guards requireContext below, which throws when the fragment is
        // detached.
        if (this.context == null || this.map == null) return
        // Clearing first makes each call a full replacement, so an attendee who loses their
        // location also loses their marker.
        this.clearAttendeesMarkers()

        val attendeesWithLocations: MutableList<InterventionAttendeeDisplayModel> = mutableListOf()
        for (attendee in attendees) {
            if (attendee.location != null) attendeesWithLocations.add(attendee)
        }

        for (attendee in attendeesWithLocations) {
            val point: LatLng = LatLng(
                attendee.location!!.latitude,
                attendee.location!!.longitude
            )
            val id: Int = attendee.id
            // The color stays null when the status or its current value is missing, and is passed
            // on as null.
            val color: String? = attendee.status?.current?.color
            val marker: Marker = GoogleMapsMarkerUtil.addResolverMarker(
                this.requireContext(),
                this.map!!,
                point,
                id,
                color
            )
            this.attendeesMarkers.add(marker)
        }
    }

    private fun clearAttendeesMarkers() {
        if (this.map == null) return
        for (marker in this.attendeesMarkers) marker.remove()
        this.attendeesMarkers.clear()
    }

    //endregion

    //region navigation

    override fun centerMapOn(
        latitude: Double,
        longitude: Double,
        animate: Boolean,
        defaultZoom: Boolean
    ) {
        if (this.map == null) return

        val target: LatLng = LatLng(latitude, longitude)
        GoogleMapsCameraUtil.centerMapOnPoint(
            this.map!!,
            target, animate, defaultZoom
        )
    }

    /**
     * All four guards must pass, otherwise the call does nothing, for example before the service
     * has any location.
     */
    override fun centerMapOnUser() {
        if (this.map == null) return
        if (this.locationService == null) return
        if (!this.locationService!!.hasLocation()) return

        if (!this.userLocationEnabled) return
        // Animates to the service's current location with animate true and defaultZoom false.
        GoogleMapsCameraUtil.centerMapOnPoint(
            this.map!!,
            LatLng(
                this.locationService!!.getLocation()!!.latitude,
                this.locationService!!.getLocation()!!.longitude
            ),
            true, false
        )
    }

    //endregion

    //region listeners

    override fun onMapPressed() {
        this.mapClickCallback?.onMapPressed()
    }

    /**
     * A tag of any type other than Int makes the cast below throw a ClassCastException.
     */
    override fun onMarkerPressed(marker: Marker?) {
        if (marker == null) return
        // untagged markers are the intervention, tagged ones carry the attendee id
        if (marker.tag == null) this.mapClickCallback?.onInterventionPressed()
        else this.mapClickCallback?.onAttendeePressed(marker.tag as Int)
    }

    //endregion

}
