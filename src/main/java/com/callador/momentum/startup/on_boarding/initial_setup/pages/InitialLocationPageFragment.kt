/*
 * Runs the location permission onboarding page. The action button asks for foreground location on
 * Android R and later, and below R it asks for background location directly.
 * onRequestPermissionsResult starts the location service after a foreground grant and then asks
 * for background location; a background grant completes onboarding through onboardingCallback. Any
 * denial swaps the title and text for a warning and turns the button into one that completes
 * onboarding anyway. onResume re-checks both grants each time the page resumes.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.pages

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import ch.callador.lib_location.permissions.LocationPermissions

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInitialLocationPageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName
import com.callador.momentum.startup.on_boarding.model.OnboardingCompletionCallback
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

class InitialLocationPageFragment : OnboardingSlideFragment() {

    private lateinit var binding: FragmentInitialLocationPageBinding
    /**
     * Set by the pager adapter in getItem; while it is null, completeOnBoarding does nothing.
     */
    override var onboardingCallback: OnboardingCompletionCallback? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentInitialLocationPageBinding.inflate(inflater, container, false)
        initView()
        return binding.root
    }

    private fun initView() {
        requireArguments().getString(TOP_IMAGE_KEY).let {
            if (!it.isNullOrEmpty()) {
                binding.topImage.setImageDrawableFromName(it)
            }
        }
        requireArguments().getString(BACKGROUND_KEY).let {
            if (!it.isNullOrEmpty()) {
                binding.background.setBackgroundDrawableFromName(it)
            }
        }
        binding.textViewTitle.text = requireArguments().getString(TITLE_KEY)
        binding.textViewText.text = requireArguments().getString(TEXT_KEY)

        binding.actionButton.setOnClickListener {
            // From Android R on, background location must be requested separately after foreground
            // is granted. So this path starts with foreground, and onRequestPermissionsResult
            // chains to the background request.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
                LocationPermissions.requestForegroundLocationPermission(this,
                    LOCATION_PERMISSION_REQUEST_CODE)
            }else{
                LocationPermissions.requestBackgroundLocationPermission(this,
                    BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both granted: only the button changes, to a completion button, and the original title
        // and text stay. If foreground is granted but background is not, the warning layout is
        // shown. If foreground is not granted, nothing changes, and the button still requests
        // permission.
        if(LocationPermissions.isForegroundLocationPermissionGranted(requireContext())
            &&LocationPermissions.isBackgroundLocationPermissionGranted(requireContext())){
            initStartButton()
        }

        if(LocationPermissions.isForegroundLocationPermissionGranted(requireContext())
            && !LocationPermissions.isBackgroundLocationPermissionGranted(requireContext())) {
            showWarningLayout()
        }

    }
    
    override fun getAnalyticsViewType(): ScreenViewType {
      return  ScreenViewType.ON_BOARDING_LOCATION
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The request code tells which request this result answers; any other code is ignored.
        when(requestCode){
            LOCATION_PERMISSION_REQUEST_CODE ->{
                if(LocationPermissions.isForegroundLocationPermissionGranted(requireContext())) {
                    // The location service starts as soon as foreground access is granted, before
                    // the background answer arrives.
                    BootStrap.instance.locationService.start(requireContext())
                    LocationPermissions.requestBackgroundLocationPermission(this,
                        BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE)
                }else{
                    showWarningLayout()
                }
            }
            BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE ->{
                if(LocationPermissions.isBackgroundLocationPermissionGranted(requireContext())) {
                    completeOnBoarding()
                }else{
                    showWarningLayout()
                }
            }
        }

    }

    private fun completeOnBoarding() {
        onboardingCallback?.onboardingCompleted()
    }

    private fun showWarningLayout(){
        binding.textViewTitle.text =
            requireContext().resources.getString(R.string.on_boarding_location_warning_title)
        binding.textViewText.text =
                requireContext().resources.getString(R.string.on_boarding_location_warning_text)
        initStartButton()
    }

    /**
     * Replaces the permission-requesting listener set in initView, so after this a tap only
     * completes onboarding.
     */
    private fun initStartButton() {
        binding.actionButton.apply {
            setText(R.string.on_boarding_location_warning_button)
            setOnClickListener {
                completeOnBoarding()
            }
        }
    }


    companion object {

        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"
        private const val TOP_IMAGE_KEY = "top_image"
        private const val BACKGROUND_KEY = "background"
        /**
         * These only need to differ from each other and to match between each request and its
         * result branch.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 763
        private const val BACKGROUND_LOCATION_PERMISSION_REQUEST_CODE = 6546

        fun newInstance(title:String,
                        text:String,
                        topImageName:String?,
                        background:String?): InitialLocationPageFragment {
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putString(TEXT_KEY, text)
            args.putString(TOP_IMAGE_KEY,topImageName)
            args.putString(BACKGROUND_KEY,background)
            return InitialLocationPageFragment().also { it.arguments = args }
        }
    }
}
