/*
 * Shows the device's current position on screen in two forms, as decimal latitude and longitude
 * and as a Swiss grid string built by SwissCoordinates. onCreateView inflates the binding and
 * subscribes to the location service's LiveData with the view lifecycle owner, so updates follow
 * the view's lifetime. Each emitted value goes through formatLocation, which writes one of three
 * texts into both coordinate fields: a no-permission message, the coordinates, or a searching
 * message.
 */
package com.callador.momentum.emergency_numbers.location

import android.location.Location
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import ch.callador.core.generic.util.SwissCoordinates
import ch.callador.lib_location.permissions.LocationPermissions
import ch.callador.lib_location.service.LocationService
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEmergencyNumbersLocationBinding
import java.text.DecimalFormat

/**
 * Instances are created through newInstance() or re-created by the fragment manager, so the fragment is built with no arguments.
 */
class EmergencyNumbersLocationFragment : AnalyticsBaseFragment() {

    private lateinit var binding: FragmentEmergencyNumbersLocationBinding
    /**
     * Taken from the BootStrap singleton when the fragment object is constructed, not when its
     * view is created.
     */
    private val locationService: LocationService = BootStrap.instance.locationService

    companion object {
        fun newInstance() = EmergencyNumbersLocationFragment()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmergencyNumbersLocationBinding.inflate(inflater, container, false)
                .apply { lifecycleOwner = this@EmergencyNumbersLocationFragment }
        // Must come after the binding is assigned, because the observer writes straight into
        // binding's text views.
        observeLocation()
        return binding.root
    }

    private fun observeLocation() {
        locationService.getLocationAsLiveData()
                .observe(viewLifecycleOwner, Observer { location -> formatLocation(location) })
    }

    /**
     * The permission check runs first, so a non-null location is replaced by the no-permission
     * text whenever permission is missing; null only means searching when permission is granted.
     */
    private fun formatLocation(location: Location?) {
        if (LocationPermissions.isLocationPermissionNotGranted(requireContext()))
            showGpsNotEnabledMessage()
        else if (location != null)
            showLocation(location)
        else
            showSearchingMessage()
    }

    private fun showGpsNotEnabledMessage() {
        binding.callFragTextViewCoordinateWGS.text = resources.getString(R.string.uiCall_text_noGps)
        binding.callFragTextViewCoordinateCH1093.text = resources.getString(R.string.uiCall_text_noGps)
    }

    private fun showSearchingMessage() {
        binding.callFragTextViewCoordinateWGS.text = resources.getString(R.string.uiCall_text_searching)
        binding.callFragTextViewCoordinateCH1093.text = resources.getString(R.string.uiCall_text_searching)
    }

    private fun showLocation(location: Location) {
        // Keeps at least one integer digit and exactly six decimals, so 46.9480 becomes 46.948000;
        // the decimal separator follows the default locale.
        val decimalFormatter = DecimalFormat("#0.000000")
        // Produces text such as 46.948000  /  7.447400, with two spaces on each side of the slash.
        binding.callFragTextViewCoordinateWGS.text = decimalFormatter.format(location.latitude) + "  /  " + decimalFormatter.format(location.longitude)
        // Altitude is passed along with latitude and longitude, and the parts are joined with a
        // single-spaced slash.
        val ch1903CoordinatesString: String =
            SwissCoordinates.wgs84ToLv03AsString(location.latitude,
                    location.longitude,
                    location.altitude,
                    " / ")
        binding.callFragTextViewCoordinateCH1093.text = ch1903CoordinatesString
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.EMERGENCY_NUMBERS_LOCATION
}
