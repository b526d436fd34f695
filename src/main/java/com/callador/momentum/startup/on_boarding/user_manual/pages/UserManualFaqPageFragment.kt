/*
 * Shows one FAQ page of the user manual. newInstance stores two title and text pairs in the
 * fragment's arguments bundle, and onCreateView inflates the binding and copies the four strings
 * into its text views. The strings are read back under the same private keys they were written
 * with, so the keys, newInstance and onCreateView must change together.
 */
package com.callador.momentum.startup.on_boarding.user_manual.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentUserManualFaqPageBinding

/**
 * A page of the user manual's FAQ with two questions and their answers.
 */
class UserManualFaqPageFragment : AnalyticsBaseFragment() {

    private lateinit var binding: FragmentUserManualFaqPageBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentUserManualFaqPageBinding.inflate(inflater, container, false)
        // requireArguments throws if the fragment has no arguments, so create it through
        // newInstance. A key that is absent gives null, which leaves its text view empty.
        binding.textViewTitle1.text = requireArguments().getString(TITLE_1)
        binding.textViewText1.text = requireArguments().getString(TEXT_1)
        binding.textViewTitle2.text = requireArguments().getString(TITLE_2)
        binding.textViewText2.text = requireArguments().getString(TEXT_2)
        return binding.root
    }

    override fun getAnalyticsViewType() = ScreenViewType.USER_MANUAL_FAQ

    companion object {
        private const val TITLE_1 = "title1"
        private const val TEXT_1 = "text1"
        private const val TITLE_2 = "title2"
        private const val TEXT_2 = "text2"

        fun newInstance(title1: String, text1: String, title2: String, text2: String) = UserManualFaqPageFragment().apply {
            arguments = Bundle().apply {
                putString(TITLE_1, title1)
                putString(TEXT_1, text1)
                putString(TITLE_2, title2)
                putString(TEXT_2, text2)
            }
        }
    }
}
