package com.callador.momentum.startup.on_boarding.user_manual

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.startup.on_boarding.OnBoardingFragment
import com.callador.momentum.startup.on_boarding.user_manual.adapter.UserManualAdapter
import com.callador.momentum.startup.on_boarding.user_manual.pages.UserManualFaqPageFragment
import com.callador.momentum.startup.on_boarding.user_manual.pages.UserManualPageFragment

/**
 * Pages through the user manual: one page per manual entry of the resources, then the FAQ with
 * two questions per page. The user leaves it with Back.
 */
class UserManualFragment : OnBoardingFragment() {

    private lateinit var userManualAdapter: UserManualAdapter

    override fun getToolbarTitle(): String = getString(R.string.legacy_home_user_manual)

    /**
     * Each page reports its own screen view.
     */
    override fun getAnalyticsViewType(): ScreenViewType? = null

    override val adapter: FragmentStatePagerAdapter
        get() = userManualAdapter

    override val isSkipButtonVisible: Boolean
        get() = false

    override val isSwipeEnabled: Boolean
        get() = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The adapter must be ready before the base class sets up the pager.
        userManualAdapter = UserManualAdapter(childFragmentManager, getPages())
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    private fun getPages(): List<Fragment> {
        val images = resources.getStringArray(R.array.user_manual_images)
        val titles = resources.getStringArray(R.array.user_manual_titles)
        val texts = resources.getStringArray(R.array.user_manual_texts)
        val faqTitles = resources.getStringArray(R.array.user_manual_faq_titles)
        val faqTexts = resources.getStringArray(R.array.user_manual_faq_texts)

        // The page count follows the titles; the texts and images arrays must have at least as
        // many entries, or the lookup throws.
        val pages = titles.indices.map {
            UserManualPageFragment.newInstance(titles[it], texts[it], images[it])
        }
        // Two questions per page. With an odd count, the last page gets an empty second question.
        // For example, 5 titles give indices 0, 2 and 4, so 3 pages. faqTexts must be at least as
        // long as faqTitles.
        val faqPages = (faqTitles.indices step 2).map {
            UserManualFaqPageFragment.newInstance(
                faqTitles[it], faqTexts[it],
                faqTitles.getOrElse(it + 1) { "" }, faqTexts.getOrElse(it + 1) { "" }
            )
        }
        // The manual pages come first, then the FAQ pages.
        return pages + faqPages
    }

    // The pages have no buttons and the skip button is hidden, so there is nothing to move on to.
    override fun onEndReached() {}

    override fun onSkipPressed() {}

    /**
     * Swiping and this call are the only ways forward.
     */
    override fun onNextPressed() = moveToNextPage()

    override fun onPageSelected(position: Int) {}
}
