/*
 * Defines the map contract that callers program against, independent of the map provider. Callers
 * register callbacks, wait for onMapReady after calling checkMapIsReady, and then add markers and
 * move the camera.
 */
package ch.callador.lib_maps

import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel
import ch.callador.lib_location.service.LocationService

interface MapFragment {

    // callbacks

    interface MapClickCallback {
        fun onMapPressed()
        /**
         * Receives the id of the attendee whose marker was tapped.
         */
        fun onAttendeePressed(id: Int)
        fun onInterventionPressed()
    }

    interface MapCallback {
        fun onMapReady()
    }

    fun setMapCallback(mapCallback: MapCallback)
    fun setMapClickCallback(mapClickCallback: MapClickCallback)
    fun checkMapIsReady()

    // configuration

    fun setGestureEnabled(enabled: Boolean)
    fun setLocationService(locationService: LocationService)
    fun setUserLocationVisibility(visible: Boolean)

    // data

    fun addEmergencyMarker(latitude: Double, longitude: Double)
    fun addAttendeesMarkers(attendees: List<InterventionAttendeeDisplayModel>)

    // navigation

    fun centerMapOn(latitude: Double, longitude: Double, animate: Boolean, defaultZoom: Boolean)
    fun centerMapOnUser()

}
