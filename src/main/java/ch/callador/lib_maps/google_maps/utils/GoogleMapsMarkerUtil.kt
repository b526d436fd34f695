/*
 * Places markers on a GoogleMap using bitmaps from MapUtil as icons. Both public methods go
 * through one private helper that wraps the bitmap as a descriptor and adds the marker. The
 * resolver variant also stores its id in the marker's tag.
 */
package ch.callador.lib_maps.google_maps.utils

import android.content.Context
import android.graphics.Bitmap
import ch.callador.lib_maps.utils.MapUtil
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

/**
 * Utils for google map marker management
 */
object GoogleMapsMarkerUtil {

    fun addInterventionMarker(
        context: Context,
        map: GoogleMap,
        position: LatLng
    ): Marker {
        return addMarker(
            map,
            position,
            MapUtil.getInterventionIcon(context)
        )
    }

    fun addResolverMarker(
        context: Context,
        map: GoogleMap,
        position: LatLng,
        id: Int,
        statusColor: String?
    ): Marker {
        val marker = addMarker(
            map,
            position,
            MapUtil.getResolverIcon(context, statusColor)
        )
        // Only resolver markers carry a tag. Intervention markers leave it unset.
        marker.tag = id
        return marker
    }

    private fun addMarker(map: GoogleMap, position: LatLng, icon: Bitmap): Marker {
        val options = MarkerOptions().position(position).icon(BitmapDescriptorFactory.fromBitmap(icon))
        // If addMarker returns null, the !! throws a NullPointerException instead of returning a
        // Marker.
        return map.addMarker(options)!!
    }
}
