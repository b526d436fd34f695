/*
 * Shows the More screen as a list whose items come from
 * BottomNavigationViewTabGenerator.getMoreItems and are drawn by MoreGroupAdapter, with this
 * fragment as the adapter's callback. A pressed item, or a tab stored earlier through the
 * companion's setPendingNavigateTo, goes through navigateTo, which maps the tab to one MoreRouter
 * call. The binding and router are created in onCreateView, which runs before onResume, so a
 * pending tab can use the router when it is consumed there once and then cleared.
 */
package com.callador.momentum.bottom_navigation_view.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.bottom_navigation_view.menu.BottomNavigationViewTabGenerator
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum
import com.callador.momentum.bottom_navigation_view.more.adapter.MoreGroupAdapter
import com.callador.momentum.bottom_navigation_view.more.router.MoreRouter
import com.callador.momentum.databinding.FragmentMoreBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingDTO

class MoreFragment : FragmentHandleToolbar(), MoreGroupAdapter.Callback {

    private lateinit var binding: FragmentMoreBinding
    /**
     * Wraps this fragment's NavController; it is lateinit and set in onCreateView, so calling
     * navigateTo before then throws UninitializedPropertyAccessException.
     */
    private lateinit var moreRouter: MoreRouter

    override fun getToolbarTitle(): String {
        return getString(R.string.tab_more_title)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentMoreBinding.inflate(inflater, container, false)
        moreRouter = MoreRouter(findNavController())
        initRecyclerView()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_empty, menu)
    }

    override fun onResume() {
        super.onResume()
        // The pending tab is cleared after navigating, so coming back to this screen later does
        // not repeat the same jump.
        PENDING_NAVIGATE?.let {
            this.navigateTo(it)
            PENDING_NAVIGATE = null
        }
    }

    private fun initRecyclerView() {
        val adapter = MoreGroupAdapter(
            requireContext(),
            BottomNavigationViewTabGenerator(requireContext()).getMoreItems(),
            this
        )

        binding.recyclerView.adapter = adapter
    }

    override fun onItemPressed(tabEnum: BottomNavigationViewTabEnum) {
        this.navigateTo(tabEnum)
    }

    private fun navigateTo(tabEnum: BottomNavigationViewTabEnum) {
        // Tabs with no branch here fall into else and do nothing. INTERVENTIONS also passes a
        // Context, and ONBOARDING_GUIDE passes a configuration built from resources.
        when (tabEnum) {
            BottomNavigationViewTabEnum.HOME -> moreRouter.navigateToHome()
            BottomNavigationViewTabEnum.HEART_RATE -> moreRouter.navigateToRate()
            BottomNavigationViewTabEnum.CALL -> moreRouter.navigateToCall()
            BottomNavigationViewTabEnum.INTERVENTIONS -> moreRouter.navigateToIntervention(
                requireContext()
            )
            BottomNavigationViewTabEnum.DOCUMENTS -> moreRouter.navigateToDocument()
            BottomNavigationViewTabEnum.NEWS -> moreRouter.navigateToNews()
            BottomNavigationViewTabEnum.FAQ -> moreRouter.navigateToFaq()
            BottomNavigationViewTabEnum.CREDITS -> moreRouter.navigateToCredits()
            BottomNavigationViewTabEnum.INFO -> moreRouter.navigateToInfo()
            BottomNavigationViewTabEnum.DAE -> moreRouter.navigateToDae()
            BottomNavigationViewTabEnum.DASHBOARD ->moreRouter.navigateToDashboard()
            BottomNavigationViewTabEnum.FR_GUIDE ->moreRouter.navigateToFrGuide()
            BottomNavigationViewTabEnum.NATIONAL_GUIDE -> moreRouter.navigateToNationalGuide()
            BottomNavigationViewTabEnum.ONBOARDING_GUIDE ->moreRouter.navigateToOnboardingGuide(getOnboardingAdapterConfiguration())
            BottomNavigationViewTabEnum.YAMMER -> moreRouter.navigateToYammer()
            else -> {}
        }
    }

    override fun getAnalyticsViewType(): ScreenViewType {
        return ScreenViewType.MORE_SCREEN
    }

    /**
     * Builds the onboarding configuration only from resource values; the arguments are positional,
     * so their order must match OnboardingDTO's constructor, and each string array is turned into
     * a List.
     */
    private fun getOnboardingAdapterConfiguration(): OnboardingDTO {
        return with(resources) {
            OnboardingDTO(
                getInteger(R.integer.in_app_on_boarding_total_page_number),
                getBoolean(R.bool.in_app_on_boarding_skippable),
                getStringArray(R.array.in_app_on_boarding_images).toList(),
                getStringArray(R.array.in_app_on_boarding_backgrounds).toList(),
                getStringArray(R.array.in_app_on_boarding_titles).toList(),
                getStringArray(R.array.in_app_on_boarding_texts).toList(),
                getBoolean(R.bool.in_app_on_boarding_show_data_protection_page),
                getBoolean(R.bool.in_app_on_boarding_show_location_page)
            )
        }
    }

    companion object {

        /**
         * Lives in the companion, so one value is shared by every instance for the life of the
         * process; null means no navigation is pending.
         */
        private var PENDING_NAVIGATE: com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum? =
            null

        /**
         * The stored tab is applied on the next onResume of any MoreFragment, and a second call
         * made before that overwrites the first.
         */
        fun setPendingNavigateTo(tabEnum: BottomNavigationViewTabEnum) {
            PENDING_NAVIGATE = tabEnum
        }
    }

}
