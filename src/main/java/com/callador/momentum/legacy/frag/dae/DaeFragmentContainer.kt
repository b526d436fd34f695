/*
 * Hosts a two-tab screen. The view binding inflates the layout, then initViews gives the ViewPager
 * an adapter built from the context, the IS_BACK_ENABLED argument and the child fragment manager,
 * and links the TabLayout to that pager. The toolbar title comes from a string resource, and no
 * analytics screen type is reported.
 */
package com.callador.momentum.legacy.frag.dae

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentDaeContainerBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getBooleanFromArguments

/**
 * This is the partition for the "Points of interest"
 */
class DaeFragmentContainer : FragmentHandleToolbar() {

    private lateinit var binding: FragmentDaeContainerBinding

    override fun getToolbarTitle(): String {
        return getString(R.string.uiHomeDaeList_text_title)
    }

    override fun getAnalyticsViewType(): ScreenViewType? {
        return null
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        binding = FragmentDaeContainerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    private fun initViews() {
        // childFragmentManager ties the page fragments to this fragment's lifecycle, and the back
        // flag is handed unchanged to both pages.
        binding.viewPager.adapter = DaeFragmentContainerAdapter(requireContext(),
            getBooleanFromArguments(ArgumentsKeys.IS_BACK_ENABLED),
            childFragmentManager)
        // The adapter must be set before this call, because the tabs take their titles from its
        // getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }
}
