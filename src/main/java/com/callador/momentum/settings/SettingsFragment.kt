/*
 * Builds the settings screen: it inflates the layout, shows a login header fragment and fills a
 * list whose options depend on four flags. Each flag field is written only by its own LiveData
 * observer, and every observer then rebuilds the list adapter from all four fields. Taps on list
 * items come back through the adapter callback and go to the view model, the router or
 * BrowserUtils. Events from the view model start or stop the location service.
 */
package com.callador.momentum.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentSettingsBinding
import com.callador.momentum.engagement_management.location.service.EngagementManagementLocationService
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.utils.BrowserUtils
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.settings.router.SettingsRouter
import com.callador.momentum.settings.view_model.SettingsViewModel
import com.callador.momentum.settings.view_model.events.SettingsEvents
import com.callador.momentum.user.profile.settings.UserNotLoggedHeaderFragment
import com.callador.momentum.user.profile.settings.UserProfileHeaderFragment

class SettingsFragment : FragmentHandleToolbar(), SettingsAdapter.Callback {

    override fun getToolbarTitle() = getString(R.string.settings)

    /**
     * Set in initViewModel, which onCreateView calls before any observer or callback can use it.
     */
    private lateinit var viewModel: SettingsViewModel
    private lateinit var binding: FragmentSettingsBinding
    private lateinit var settingsRouter: SettingsRouter

    /**
     * Attributes to update menu options
     */
    private var isUserLogged: Boolean = false
    /**
     * All four start as false, so any list built before the observers deliver values is built from
     * false for every flag.
     */
    private var isPicket: Boolean = false
    private var isContinuousGeolocationActive: Boolean = false
    private var isContinuousGeolocationVisible: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment returns the root view and the
        // framework attaches it.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        // Setting the lifecycle owner lets LiveData bound in the layout update the views while the
        // fragment is active.
        binding.lifecycleOwner = this
        // The router is built from this fragment's nav controller and must exist before any
        // callback method navigates.
        settingsRouter = SettingsRouter(findNavController())
        // Binding is already set here because every observer ends in updateOptions, which writes
        // to binding.recyclerView.
        initViewModel()
        observeLoginState()
        setAppVersion()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebuilds the list on each resume from the last values stored in the four flag fields.
        updateOptions()
    }

    private fun initViewModel() {
        viewModel = SettingsViewModel.create(
            fragment = this,
            serviceLocator = BootStrap.instance.serviceLocator
        )
        observePicket()
        observeContinuousGeolocationVisibility()
        observeContinuousGeolocationState()
        observeErrors()
        observeEvents()
        // Fetch is called last, after the observers above are registered.
        viewModel.fetch()
    }

    private fun observePicket() {
        viewModel.isPicket.observe(viewLifecycleOwner) {
            isPicket = it
            updateOptions()
        }
    }

    private fun observeContinuousGeolocationVisibility() {
        viewModel.showContinuousGeolocation.observe(viewLifecycleOwner) {
            isContinuousGeolocationVisible = it
            updateOptions()
        }
    }

    private fun observeContinuousGeolocationState() {
        viewModel.isContinuousGeolocationActive.observe(viewLifecycleOwner) {
            isContinuousGeolocationActive = it
            updateOptions()
        }
    }

    private fun observeErrors() {
        viewModel.errorEvent.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let {
                // The event content is not used, so every error event that ifNotHandled lets
                // through shows the same generic dialog.
                GenericErrorAlertDialog.show(requireContext())
            }
        }
    }

    private fun observeEvents() {
        viewModel.viewEvent.observe(viewLifecycleOwner) { event ->
            event.ifNotHandled?.let {
                // Only the two geolocation events act here, and any other SettingsEvents value
                // falls to the empty else branch.
                when (it) {
                    SettingsEvents.CONTINUOUS_GEOLOCATION_ACTIVATED -> {
                        // The view model only reports the change, and the service is started or
                        // stopped here with the fragment's context.
                        EngagementManagementLocationService.start(requireContext())
                    }

                    SettingsEvents.CONTINUOUS_GEOLOCATION_DISABLED -> {
                        EngagementManagementLocationService.stop(requireContext())
                    }

                    else -> {}
                }
            }
        }
    }


    private fun observeLoginState() {
        BootStrap.instance
            .serviceLocator
            .getIsAuthenticatedRepository(requireContext())
            .isAuthenticatedLiveData()
            .observe(viewLifecycleOwner) {
                when (it) {
                    // When the value is true, the profile header is shown. False and null both
                    // fall to else and show the not-logged header, and each case replaces whatever
                    // is in containerLogin.
                    true -> replaceFragment(
                        R.id.containerLogin,
                        UserProfileHeaderFragment.newInstance(ServiceLocatorProduction.getIsAuthenticatedRepository(requireContext()))
                    )

                    else -> replaceFragment(R.id.containerLogin, UserNotLoggedHeaderFragment.newInstance())
                }
                // Comparing with true maps null to false, so an unknown state counts as logged out
                // for the list.
                isUserLogged = it == true
                updateOptions()
            }
    }

    private fun updateOptions() {
        // A new adapter is created on every call, so each flag change redraws the whole list. For
        // example, a login change followed by a geolocation change builds two adapters.
        binding.recyclerView.adapter = SettingsAdapter(
            context = requireContext(),
            isLoggedUser = isUserLogged,
            isPicket = isPicket,
            showContinuousGeolocationValue = isContinuousGeolocationActive,
            showContinuousGeolocationVisible = isContinuousGeolocationVisible,
            callback = this
        )
    }

    // region SettingsAdapter.Callback

    override fun openNotificationsSettings() {
        // The callback methods never write the flag fields. Those fields change only when the
        // matching LiveData emits.
        settingsRouter.navigateToNotificationsSettings()
    }

    override fun openTerms() {
        val url = getString(R.string.url_terms_and_conditions)
        // Terms and privacy both hand a URL from string resources to BrowserUtils instead of
        // navigating inside the app.
        BrowserUtils.open(requireContext(), url)
    }

    override fun openPrivacy() {
        val url = getString(R.string.url_privacy_policy)
        BrowserUtils.open(requireContext(), url)
    }

    override fun openCredits() {
        settingsRouter.navigateToCredits()
    }

    override fun logout() {
        // Changes no local state. The header and list change only when the authentication LiveData
        // emits.
        viewModel.logout()
    }

    override fun setIsPicket(value: Boolean) {
        viewModel.setIsPicket(value)
    }

    override fun setIsContinuousGeolocationActive(value: Boolean) {
        viewModel.setIsContinuousGeolocationActive(value)
    }

    // endregion

    private fun setAppVersion() {
        // Shows the label, a colon and the version name. Because of string templating, a null
        // versionName appears as the text null.
        binding.lblAppVersion.text = "${getString(R.string.app_version_label)}: ${getAppVersion()}"
    }

    private fun getAppVersion(): String? {
        // The flags value 0 asks for no extra package details, and the lookup uses the app's own
        // package name.
        return requireContext().packageManager.getPackageInfo(requireContext().packageName, 0).versionName
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.SETTINGS
}
