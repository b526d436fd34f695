package com.callador.momentum.startup.on_boarding.initial_setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getSerializableFromArguments
import com.callador.momentum.service_locator.ServiceLocatorProduction
import com.callador.momentum.startup.on_boarding.OnBoardingFragment
import com.callador.momentum.startup.on_boarding.initial_setup.adapter.InitialSetupAdapter
import com.callador.momentum.startup.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingDTO
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingSlide
import com.callador.momentum.startup.router.StartupRouter

/**
 * A [Fragment] displaying the application's presentation as first time running the application.
 */
class InitialSetupFragment : OnBoardingFragment(),
    InitialSetupAdapter.Callback {

    /**
     * A reference to the [InitialSetupAdapter] of this [Fragment] to keep the reference in cache.
     */
    private lateinit var initialSetupAdapter: InitialSetupAdapter

    /**
     * The index of the current page of the [ViewPager].
     */
    private var currentPage: Int = 0

    /**
     * A caching [List] of the [OnboardingSlide].
     */
    private var _slidesCache: List<OnboardingSlide>? = null

    /**
     * The router of this feature to navigate between screens.
     */
    private lateinit var router: StartupRouter

    /**
     * The title to be displayed in the toolbar.
     */
    override fun getToolbarTitle(): String = getString(R.string.tab_onboarding_guide_title)

    /**
     * The type of the view to send to the Analytics Helper; none for this screen.
     */
    override fun getAnalyticsViewType(): ScreenViewType? = null

    /**
     * Tells if the skip button has to be displayed.
     */
    override val isSkipButtonVisible: Boolean
        get() = true

    /**
     * Tells if the pages of the [ViewPager] can be changed using swipe gestures.
     */
    override val isSwipeEnabled: Boolean
        get() = true

    /**
     * Creates the adapter from the arguments and the router, then the view of this fragment.
     *
     * @param inflater The inflater used to inflate the view of the [Fragment].
     * @param container The parent view that the fragment's UI should be attached to.
     * @param savedInstanceState When non null, this fragment is being re-constructed from a previous saved state.
     * @return Return the [View] for this fragment's UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // When the arguments hold no configuration the adapter stays uninitialised, and reading
        // adapter later throws.
        getOnboardingAdapterConfigurationFromArguments()
            ?.let {
                initialSetupAdapter = InitialSetupAdapter(
                    childFragmentManager,
                    this,
                    it.toSlides(requireContext())
                )
            }

        // The router is built before calling super, whose view setup may trigger callbacks that
        // need it.
        router = StartupRouter(
            requireActivity(),
            ServiceLocatorProduction
                .getIsAuthenticatedRepository(requireContext())
        )
        // The adapter must be ready before this call, because the base class reads it when the
        // pager is set up.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Restore the current user position when the activity go in the foreground.
     */
    override fun onResume() {
        super.onResume()

        // Restore the current user position
        setCurrentItem(currentPage)
    }

    /**
     * The [FragmentStatePagerAdapter] to link to the [ViewPager] of this [Fragment].
     */
    override val adapter: FragmentStatePagerAdapter
        get() = initialSetupAdapter

    /**
     * The user has pressed the skip button. Move to the next page which is not a
     * skippable page.
     */
    override fun onSkipPressed() = getSkipDestinationPage().let {
        // The stored page is updated here too, since markCurrentPosition never records page zero.
        setCurrentItem(it)
        currentPage = it
    }

    /**
     * Search for the first non skippable page starting from the current page.
     *
     * @return The index of the first non skippable page.
     */
    private fun getSkipDestinationPage(): Int {
        var destination = currentPage
        val slides = getOnboardingSlides()

        if (slides != null)
            // The search stops at the end of the list, so when every remaining slide is skippable
            // the result equals the slide count and the move is ignored.
            while (destination < slides.size && slides[destination].isSkippable()) {
                destination += 1
            }

        return destination
    }

    /**
     * The user has to be moved to the next page of the [ViewPager].
     */
    override fun onNextPressed() = moveToNextPage()

    /**
     * End the tutorial is reached mark initial setup as committed in locale storage and go
     * to next activity.
     */
    override fun onEndReached() {
        // Completion is stored before routing so the setup is not shown again if navigation leaves
        // this screen.
        InitialSetupSharedPreferences.setCompleted(requireContext())

        router.goToNextScreen()
    }

    /**
     * Called when a new position is reached on the [ViewPager]. Hide or show the skip
     * button according to the skippable value and remember the actual position.
     */
    override fun onPageSelected(position: Int) {
        updateSkipButton(position)
        markCurrentPosition(position)
    }

    //region Skip button
    /**
     * Show the skip button of the [ViewPager] automatically if the user is on
     * a skippable page.
     */
    private fun updateSkipButton(position: Int) {
        getOnboardingSlides()?.let {
            // Assumes the position is a valid slide index; the pager only reports existing pages.
            if (it[position].isSkippable())
                showSkipButton()
            else
                hideSkipButton()
        }
    }
    //endregion

    //region Position
    /**
     * Mark the position of the user to the actual page except for the first page.
     */
    private fun markCurrentPosition(position: Int) {
        // Page zero is skipped because the base class selects it on every start, which would
        // otherwise overwrite the saved position before onResume restores it.
        if (position != 0)
            currentPage = position
    }

    //endregion

    //region Slides
    /**
     * Obtain a [List] of the [OnboardingSlide] to be displayed in the
     * [ViewPager] of this [Fragment].
     */
    private fun getOnboardingSlides(): List<OnboardingSlide>? {
        // The slides are built once from the arguments and reused for every later page selection
        // and skip.
        if (_slidesCache == null) _slidesCache =
            getOnboardingAdapterConfigurationFromArguments()
                ?.toSlides(requireContext())

        return _slidesCache
    }
    //endregion

    //region Arguments

    /**
     * Obtain the [OnboardingDTO] from the [Fragment]'s arguments.
     */
    private fun getOnboardingAdapterConfigurationFromArguments(): OnboardingDTO? =
        getSerializableFromArguments(ArgumentsKeys.ONBOARDING_ADAPTER_CONFIGURATION)
    //endregion
}
