/*
 * Creates map fragments behind the MapFragment interface, so callers never depend on a concrete
 * map provider.
 */
package ch.callador.lib_maps.factory

import ch.callador.lib_location.service.LocationService
import ch.callador.lib_maps.MapFragment
import ch.callador.lib_maps.enums.MapFragmentType
import ch.callador.lib_maps.google_maps.GoogleMapsFragment
import ch.callador.lib_maps.swisstopo.SwisstopoFragment

object MapFragmentFactory {

    /**
     * The when covers every enum constant, so adding a type forces a new branch here. The location
     * service is attached before returning so that centerMapOnUser works without a separate setup
     * call.
     */
    fun create(type: MapFragmentType, locationService: LocationService): MapFragment {
        val fragment: MapFragment = when (type) {
            MapFragmentType.GOOGLE_MAPS -> GoogleMapsFragment()
            MapFragmentType.SWISSTOPO -> SwisstopoFragment()
        }
        fragment.setLocationService(locationService)
        return fragment
    }

}
