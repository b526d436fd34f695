/*
 * Shows a Swisstopo map inside a fragment and draws user, intervention and attendee markers on one
 * icon layer that is created when first needed. onCreateView inflates the map, marks it ready and
 * installs the tap handler for the base layer. Each marker method first returns if the fragment
 * has no context, then creates the icon layer if needed. Before adding a new icon it removes the
 * old one, found by its stored identifier. Taps on icons are sorted by comparing the tapped
 * identifier with those stored ids. Every coordinate is built in EPSG:4326 with longitude as x and
 * latitude as y.
 */
package ch.callador.lib_maps.swisstopo

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ch.admin.geo.openswissmaps.view.SwisstopoMapView
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel
import ch.callador.lib_location.service.LocationService
import ch.callador.lib_maps.MapFragment
import ch.callador.lib_maps.MapFragment.MapCallback
import ch.callador.lib_maps.MapFragment.MapClickCallback
import ch.callador.lib_maps.R
import ch.callador.lib_maps.utils.MapUtil
import io.openmobilemaps.mapscore.graphics.BitmapTextureHolder
import io.openmobilemaps.mapscore.shared.graphics.common.Vec2F
import io.openmobilemaps.mapscore.shared.map.coordinates.Coord
import io.openmobilemaps.mapscore.shared.map.coordinates.CoordinateSystemIdentifiers
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconFactory
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconInfoInterface
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconLayerCallbackInterface
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconLayerInterface
import io.openmobilemaps.mapscore.shared.map.layers.icon.IconType
import io.openmobilemaps.mapscore.shared.map.layers.tiled.raster.Tiled2dMapRasterLayerCallbackInterface
import java.util.UUID

class SwisstopoFragment : Fragment(), MapFragment {

    /**
     * Null until onCreateView runs, so every map call before that does nothing.
     */
    private var mapView: SwisstopoMapView? = null

    /**
     * Shared by all three kinds of marker and created by initIconLayer the first time a marker is
     * added.
     */
    private var iconLayer: IconLayerInterface? = null

    private var mapCallback: MapCallback? = null
    private var mapClickCallback: MapClickCallback? = null
    private var locationService: LocationService? = null

    /**
     * The stored identifiers are the only way to find and remove earlier icons, because
     * getIconByIdentifier looks icons up by identifier.
     */
    private var userMarkerId: String? = null
    private var interventionMarkerId: String? = null
    /**
     * Holds the attendee.id strings from createResolverIcon, so the click handler can turn them
     * back into integers.
     */
    private val attendeesMarkersIds: MutableList<String> = ArrayList()

    /**
     * Set in onCreateView and polled from the background thread started in checkMapIsReady.
     */
    private var mapIsReady: Boolean = false

    /**
     * Read by centerMapOnUser, which does nothing while the user location is hidden.
     */
    private var userLocationEnabled: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_swisstopo, container, false)
        mapView = view.findViewById(R.id.map)
        mapView?.registerLifecycle(lifecycle)
        mapIsReady = true
        // The base-layer tap handler is installed once, here, while mapView is already set.
        initMapListeners()
        return view
    }

    override fun setMapCallback(mapCallback: MapCallback) {
        this.mapCallback = mapCallback
    }

    override fun setMapClickCallback(mapClickCallback: MapClickCallback) {
        this.mapClickCallback = mapClickCallback
    }

    override fun checkMapIsReady() {
        // Checks the flag every 50 ms on a new thread, then posts onMapReady to the UI thread; if
        // the map is already ready, the callback runs after one trip between threads.
        Thread {
            while (!mapIsReady) {
                Thread.sleep(50)
            }
            requireActivity().runOnUiThread {
                mapCallback?.onMapReady()
            }
        }.start()
    }

    override fun setGestureEnabled(enabled: Boolean) {
        mapView?.setTouchEnabled(enabled)
    }

    override fun setLocationService(locationService: LocationService) {
        this.locationService = locationService
    }

    /**
     * Must run after onCreateView, because viewLifecycleOwner is only available while the fragment
     * has a view; the observer then stops with the view.
     */
    override fun setUserLocationVisibility(visible: Boolean) {
        userLocationEnabled = visible

        if (visible) {
            locationService?.start(requireContext())
            // Each location update redraws the user marker; null values are skipped.
            locationService?.getLocationAsLiveData()?.observe(viewLifecycleOwner) {
                it?.let { location ->
                    addUserMarker(location.latitude, location.longitude)
                }
            }
        } else {
            // Stops updates and removes the visible icon, but userMarkerId keeps the stale
            // identifier until the next addUserMarker.
            locationService?.stop()
            userMarkerId?.let {
                getIconByIdentifier(it)?.let {
                    iconLayer?.remove(it)
                }
            }
        }
    }

    private fun addUserMarker(latitude: Double, longitude: Double) {
        // Returns early while the fragment is detached, so the requireContext calls below do not
        // throw.
        context ?: return
        initIconLayer()
        // Removing the previous icon first keeps at most one user marker on the layer.
        userMarkerId?.let { id ->
            getIconByIdentifier(id)?.let { icon ->
                iconLayer?.remove(icon)
            }
        }

        val icon = BitmapTextureHolder(MapUtil.getUserIcon(requireContext()))
        // Converts 34 dp to pixels by screen density, e.g. a density of 2.0 gives a 68 px square.
        val iconSizeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            34.0f,
            requireContext().resources.displayMetrics
        )
        val iconSizeHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            34.0f,
            requireContext().resources.displayMetrics
        )
        // Create the icon and add to the iconLayer
        val icn02 = IconFactory.createIcon(
            UUID.randomUUID().toString(),
            Coord(
                CoordinateSystemIdentifiers.EPSG4326(),
                longitude,
                latitude,
                0.0
            ),
            icon,
            Vec2F(
                iconSizeWidth,
                iconSizeHeight
            ),
            IconType.INVARIANT
        )
        // A random UUID is used, so each redraw gets a new identifier, which must be stored for
        // the next removal and for the click handler.
        userMarkerId = icn02.identifier
        // The layer cannot be null here, since initIconLayer ran above.
        iconLayer!!.add(icn02)
    }

    /**
     * Same replace-then-add pattern as addUserMarker, with a 31 by 45 dp icon and its own stored
     * identifier.
     */
    override fun addEmergencyMarker(latitude: Double, longitude: Double) {
        context ?: return
        initIconLayer()
        interventionMarkerId?.let { id ->
            getIconByIdentifier(id)?.let { icon ->
                iconLayer?.remove(icon)
            }
        }

        val icon = BitmapTextureHolder(MapUtil.getInterventionIcon(requireContext()))
        val iconWidth: Float = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            31.0f,
            requireContext().resources.displayMetrics
        )
        val iconHeight = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            45.0f,
            requireContext().resources.displayMetrics
        )
        // Create the icon and add to the iconLayer
        val icn02 = IconFactory.createIcon(
            UUID.randomUUID().toString(),
            Coord(
                CoordinateSystemIdentifiers.EPSG4326(),
                longitude,
                latitude,
                0.0
            ),
            icon,
            Vec2F(
                iconWidth,
                iconHeight
            ),
            IconType.INVARIANT
        )
        interventionMarkerId = icn02.identifier
        iconLayer!!.add(icn02)
    }

    override fun addAttendeesMarkers(attendees: List<InterventionAttendeeDisplayModel>) {
        context ?: return
        initIconLayer()

        // An empty list leaves the earlier attendee markers on the map instead of clearing them.
        if (attendees.isNotEmpty()) {
            // Remove all markers of the previously shown attendees
            attendeesMarkersIds.forEach { id ->
                getIconByIdentifier(id)?.let { icon ->
                    iconLayer?.remove(icon)
                }
            }
            attendeesMarkersIds.clear()
        }

        // Attendees without a location get no marker and no stored id.
        attendees.filter {
            it.location != null
        }.forEach { attendee ->
            val resolverMarker = createResolverIcon(attendee, attendee.selected)
            iconLayer?.add(resolverMarker)
            attendeesMarkersIds.add(resolverMarker.identifier)
        }
    }

    private fun createResolverIcon(
        attendee: InterventionAttendeeDisplayModel,
        selected: Boolean
    ): IconInfoInterface {
        // A selected attendee gets a 56 dp marker and an unselected one 48 dp; the same value is
        // used for width and height, so the marker is square.
        val iconHeight = if (selected) {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                56.0f,
                requireContext().resources.displayMetrics
            )
        } else {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                48.0f,
                requireContext().resources.displayMetrics
            )
        }
        val icon = BitmapTextureHolder(
            if (selected) {
                // The colour of the current status may be null and is passed to MapUtil as it is.
                MapUtil.getSelectedResolverIcon(requireContext(), attendee.status?.current?.color)
            } else {
                MapUtil.getResolverIcon(requireContext(), attendee.status?.current?.color)
            }
        )
        // The identifier is the attendee id as text, e.g. 17 becomes "17", which onClickConfirmed
        // parses back to 17.
        return IconFactory.createIcon(
            attendee.id.toString(),
            Coord(
                CoordinateSystemIdentifiers.EPSG4326(),
                attendee.location!!.longitude,
                attendee.location!!.latitude,
                0.0
            ),
            icon,
            Vec2F(
                iconHeight,
                iconHeight
            ),
            IconType.INVARIANT
        )
    }

    private fun initIconLayer() {
        if (iconLayer == null) {
            iconLayer = IconLayerInterface.create()
            // The layer is added to the map before its callback is set, and only when mapView
            // exists.
            mapView?.addLayer(iconLayer!!.asLayerInterface())
            iconLayer?.setCallbackHandler(object : IconLayerCallbackInterface() {
                override fun onClickConfirmed(icons: ArrayList<IconInfoInterface>): Boolean {
                    // When icons overlap, only the first icon in the list is handled.
                    val id = icons[0].identifier

                    // Taps on the user marker are ignored, the intervention id calls
                    // onInterventionPressed, and any other identifier is treated as an attendee
                    // id.
                    if (userMarkerId == null || id != userMarkerId) {
                        if (interventionMarkerId != null && id == interventionMarkerId) {
                            mapClickCallback?.onInterventionPressed()
                        } else {
                            mapClickCallback?.onAttendeePressed(id.toInt())
                        }
                    }

                    // Returning true reports the tap as handled.
                    return true
                }
            })
        }
    }

    override fun centerMapOn(latitude: Double, longitude: Double, animate: Boolean, defaultZoom: Boolean) {
        // With defaultZoom the camera also jumps to the fixed zoom value 50000.0; otherwise the
        // current zoom is kept.
        if (defaultZoom) {
            mapView?.camera?.moveToCenterPositionZoom(
                Coord(
                    CoordinateSystemIdentifiers.EPSG4326(),
                    longitude,
                    latitude,
                    0.0
                ),
                50000.0, animate
            )
        } else {
            mapView?.camera?.moveToCenterPosition(
                Coord(
                    CoordinateSystemIdentifiers.EPSG4326(),
                    longitude,
                    latitude,
                    0.0
                ), animate
            )
        }
    }

    /**
     * Returns silently when there is no service, no location fix yet, or the user location is
     * hidden; otherwise it always animates to the last known location.
     */
    override fun centerMapOnUser() {
        if (locationService == null) {
            return
        }

        if (!locationService!!.hasLocation()) {
            return
        }

        if (!userLocationEnabled) {
            return
        }

        mapView?.camera?.moveToCenterPosition(
            Coord(
                CoordinateSystemIdentifiers.EPSG4326(),
                locationService!!.getLocation()!!.longitude,
                locationService!!.getLocation()!!.latitude,
                0.0
            ),
            true
        )
    }

    private fun initMapListeners() {
        // Taps on the map background call onMapPressed; long presses are consumed and do nothing.
        mapView?.baseLayer?.setCallbackHandler(object : Tiled2dMapRasterLayerCallbackInterface() {
            override fun onClickConfirmed(coord: Coord): Boolean {
                mapClickCallback?.onMapPressed()
                return true
            }

            override fun onLongPress(coord: Coord): Boolean {
                // DO NOTHING
                return true
            }
        })
    }

    private fun getIconByIdentifier(id: String): IconInfoInterface? {
        try {
            // first throws NoSuchElementException when no identifier matches; that is caught below
            // and becomes null, and a missing layer also gives null.
            val icon: IconInfoInterface? = iconLayer?.icons?.first {
                it.identifier == id
            }
            return icon
        } catch (e: NoSuchElementException) {
            println(e)
        }
        return null
    }
}
