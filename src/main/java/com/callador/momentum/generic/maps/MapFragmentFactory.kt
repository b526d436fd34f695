/*
 * Builds the map fragment, picking Swisstopo or Google Maps from a boolean resource and supplying
 * the shared location service.
 */
package com.callador.momentum.generic.maps

import android.content.Context

import ch.callador.lib_maps.MapFragment
import ch.callador.lib_maps.enums.MapFragmentType

import com.callador.momentum.BootStrap
import com.callador.momentum.R

object MapFragmentFactory {

    fun create(context: Context): MapFragment {
        // The fully qualified name calls the library's factory rather than this same-named object.
        return ch.callador.lib_maps.factory.MapFragmentFactory.create(
            getMapType(context),
            BootStrap.instance.locationService
        )
    }

    private fun getMapType(context: Context): MapFragmentType {
        return if (context.resources.getBoolean(R.bool.use_swisstopo_maps)) {
            MapFragmentType.SWISSTOPO
        } else {
            MapFragmentType.GOOGLE_MAPS
        }
    }

}
