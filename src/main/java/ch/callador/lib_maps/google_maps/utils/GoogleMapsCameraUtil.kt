package ch.callador.lib_maps.google_maps.utils

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Utils for google map camera management
 */
object GoogleMapsCameraUtil {

    /**
     * Pixel padding kept between the bounding box of the points and the map edges.
     */
    private const val MAP_PADDING = 100

    private const val ZOOM_LEVEL = 15f

    /**
     * Center the screen on the given map point
     *
     * @property animated if true then use default duration animation
     */
    fun centerMapOnPoint(map: GoogleMap, latLng: LatLng, animated: Boolean, defaultZoom: Boolean) {
        val cameraPositionBuilder = CameraPosition.Builder()
            .target(latLng)
            .zoom(map.cameraPosition.zoom) // keep the current zoom level
            .tilt(map.cameraPosition.tilt)
            .bearing(map.cameraPosition.bearing)
        // Overrides the kept zoom with ZOOM_LEVEL, while tilt and bearing still follow the current
        // camera.
        if (defaultZoom) {
            cameraPositionBuilder.zoom(ZOOM_LEVEL)
        }

        // Any exception from the camera update is swallowed, so a failed move leaves the camera
        // where it was.
        try {
            // move or animate the camera base on a given boolean
            if (animated) {
                map.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build()))
            } else {
                map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build()))
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Center the screen on the given points
     * It will sum all points to show all of them on the screen (GMaps automatically zoom to show all points in the bounds
     * If there is only one point given it will center on that point
     *
     * @property animated if true then use default duration animation
     */
    fun centerMapOnPoints(map: GoogleMap, points: List<LatLng>, animated: Boolean, defaultZoom: Boolean) {
        // we center the camera base on how many points we have
        if (points.isEmpty()) {
            return
        } else if (points.size == 1) {
            // A single point gives bounds of zero size, so it goes through the point path, which
            // also honours defaultZoom.
            centerMapOnPoint(map, points[0], animated, defaultZoom)
            return
        }

        // create the bounds from latlngs
        val builder = LatLngBounds.Builder()
        // Bounds are only built for two or more points; defaultZoom is ignored here because the
        // zoom comes from the bounds.
        for (i in points.indices) {
            builder.include(points[i])
        }
        val bounds = builder.build()

        try {
            // move or animate the camera base on a given boolean
            if (animated) {
                // Zoom is chosen so every point fits inside the bounds with MAP_PADDING on each
                // side.
                map.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_PADDING))
            } else {
                map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, MAP_PADDING))
            }
        } catch (ex: Exception) {
        }
    }
}
