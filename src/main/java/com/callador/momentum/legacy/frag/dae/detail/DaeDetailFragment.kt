/*
 * Shows the detail page for one point of interest, passed as a serialized TypePoi under the "dae"
 * argument. onCreateView reads that argument, fills in the address, one row per location and an
 * optional photo, and wires the map, navigation, call and photo taps. A call tap goes through
 * showPermissionDialog, which dials at once if CALL_PHONE is granted and otherwise explains and
 * requests it. onRequestPermissionsResult then either dials or shows the explanation again.
 */
package com.callador.momentum.legacy.frag.dae.detail

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.callador.dostools.utils.DosUtils
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.legacy.activity.GalleryActivity
import com.callador.momentum.legacy.frag.dae.detail.formatter.DaeDescriptionFormatterFactory
import com.callador.momentum.legacy.frag.dae.router.DaeRouter
import com.callador.momentum.legacy.model.TypePoi
import com.callador.momentum.legacy.utils.PolUtils

class DaeDetailFragment : FragmentHandleToolbar() {

    private lateinit var currentPoi: TypePoi
    private lateinit var tvDaeAddress: TextView
    private lateinit var tvStartNav: TextView
    private lateinit var ivStartMap: ImageView
    private lateinit var ivStartCall: ImageView
    private lateinit var locationLayout: LinearLayout
    private lateinit var ivPhoto: ImageView
    private lateinit var daeRouter: DaeRouter

    override fun getAnalyticsViewType(): ScreenViewType? {
        return ScreenViewType.DAE_DETAIL
    }

    override fun getToolbarTitle(): String {
        return getString(R.string.uiHomeDaeDetail_text_title)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // The layout is inflated without a parent, so its root layout params are not resolved
        // against the container.
        val fragmentView = inflater.inflate(R.layout.frag_home_dae_detail, null)
        daeRouter = DaeRouter(findNavController())
        tvDaeAddress = fragmentView.findViewById(R.id.homeFragDaeDetail_textViewAddress)
        // requireArguments and the cast throw if the "dae" entry is missing or of another type.
        // The address comes from the first location, so the list must hold at least one entry.
        currentPoi = requireArguments().getSerializable("dae") as TypePoi
        tvDaeAddress.text = PolUtils.getFormattedAddress(currentPoi.locations[0])
        locationLayout = fragmentView.findViewById(R.id.homeFragDaeDetail_locationLayout)

        // This must run after locationLayout and currentPoi are set, because it reads both.
        fillLocationLayout()
        ivStartMap = fragmentView.findViewById(R.id.homeFragDaeDetail_imageViewMap)
        tvStartNav = fragmentView.findViewById(R.id.homeFragDaeDetail_textViewNav)
        ivStartCall = fragmentView.findViewById<View>(R.id.homeFragDaeDetail_imageViewPhone) as ImageView
        ivStartCall.setOnClickListener { showPermissionDialog() }

        val phone = currentPoi.locations[0].phone
        // Only the first location's phone is checked here, while dialing later receives every
        // location.
        if (phone.isEmpty()) {
            ivStartCall.isEnabled = false
        }
        ivStartMap.setOnClickListener { daeRouter.navigateToMap(currentPoi) }
        // Coordinates are passed as strings; a false result from the navigator call shows a short
        // toast as the only feedback.
        tvStartNav.setOnClickListener { view ->
            val success = DosUtils.openGoogleNavigator(
                requireActivity(),
                currentPoi.latitude.toString(),
                currentPoi.longitude.toString())
            if (!success) {
                Toast.makeText(view.context, resources.getString(R.string.globals_noGoogleNavigator), Toast.LENGTH_SHORT)
                    .show()
            }
        }
        // The photo view is looked up and made visible only when the POI has an image. Glide shows
        // uil_error if loading fails, and a tap opens GalleryActivity with the image under "url".
        if (currentPoi.hasImage()) {
            ivPhoto = fragmentView.findViewById(R.id.homeFragDaeDetail_imageViewPhoto)
            ivPhoto.visibility = View.VISIBLE
            Glide.with(requireContext())
                .load(currentPoi.image)
                .error(R.drawable.uil_error)
                .into(ivPhoto)
            ivPhoto.setOnClickListener {
                val intent = Intent(activity,
                    GalleryActivity::class.java)
                intent.putExtra("url", currentPoi.image)
                startActivity(intent)
            }
        }
        // Starts the page at the top once all location rows have been added.
        fragmentView.findViewById<ScrollView>(R.id.homeFragDaeDetail_scrollView).smoothScrollTo(0, 0)

        return fragmentView
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<out String>,
                                            grantResults: IntArray) {
        // Only REQUEST_CODE is handled. An empty result array or a denial falls to the second
        // branch, which shows the explanation again, and tapping OK there asks once more.
        if (requestCode == REQUEST_CODE && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PolUtils.chooseAndDialNumberFromLocation(activity, currentPoi.locations)
        } else if (requestCode == REQUEST_CODE) {
            showPermissionDialog()
        }
    }

    private fun showPermissionDialog() {
        val checkCallPhonePermission = ActivityCompat.checkSelfPermission(
            requireActivity(),
            Manifest.permission.CALL_PHONE)

        // If the permission has not been granted the app should request it, otherwise don't
        if (checkCallPhonePermission != PackageManager.PERMISSION_GRANTED) {
            // Because the dialog is not cancelable, the user must choose: No closes it without
            // requesting, and OK requests CALL_PHONE under REQUEST_CODE so the answer reaches
            // onRequestPermissionsResult.
            AlertDialog.Builder(requireContext())
                .setTitle(requireActivity().getString(android.R.string.dialog_alert_title))
                .setMessage(requireActivity().getString(R.string.permission_phone))
                .setCancelable(false)
                .setNegativeButton(android.R.string.no, null)
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int ->
                    requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), REQUEST_CODE)
                    dialog.dismiss()
                }.show()
            return
        }

        // Permission already granted
        PolUtils.chooseAndDialNumberFromLocation(activity, currentPoi.locations)
    }

    private fun fillLocationLayout() {
        val layoutInflater = LayoutInflater.from(activity)
        // One row is inflated per location and appended in list order; an empty list adds no rows.
        for (poiLocation in currentPoi.locations) {
            val layout = layoutInflater.inflate(R.layout.element_poi_location, null) as LinearLayout
            val tvPoiTitle = layout.findViewById<TextView>(R.id.homeFragDaeDetail_textViewPoiTitle)
            val tvDescription = layout.findViewById<TextView>(R.id.homeFragDaeDetail_textViewDescription)
            tvPoiTitle.text = poiLocation.company
            // Format description
            val formatter = DaeDescriptionFormatterFactory.instance(requireContext())
            tvDescription.text = formatter.format(poiLocation)
            locationLayout.addView(layout)
        }
    }

    companion object {
        private val TAG = DaeDetailFragment::class.java.simpleName
        /**
         * Links requestPermissions to its result callback, which ignores results under any other
         * code.
         */
        private const val REQUEST_CODE = 259
    }
}
