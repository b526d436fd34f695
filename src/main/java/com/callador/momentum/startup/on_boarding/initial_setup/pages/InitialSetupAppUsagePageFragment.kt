/*
 * Shows a plain onboarding page with a title, text, and an optional top image and background.
 * newInstance stores the four values in the arguments bundle under literal string keys.
 * onCreateView reads them back into a data-bound layout: title and text become binding variables,
 * and the image and background are applied only when their names are non-empty.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInitialSetupAppUsagePageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

class InitialSetupAppUsagePageFragment : OnboardingSlideFragment() {

    private lateinit var binding:FragmentInitialSetupAppUsagePageBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentInitialSetupAppUsagePageBinding.inflate(inflater, container, false)
        // These literal keys must match the ones written in newInstance, since no shared constant
        // ties them together; a mismatch reads back null.
        binding.title = requireArguments().getString("title")
        binding.text = requireArguments().getString("text")
        requireArguments().getString("top_image").let {
            if (!it.isNullOrEmpty()) binding.topImage.setImageDrawableFromName(it)
        }
        requireArguments().getString("background").let {
            if (!it.isNullOrEmpty()) binding.background.setBackgroundDrawableFromName(it)
        }

        return binding.root
    }

    /**
     * Reports the generic page type, unlike the data protection and location pages, which have
     * their own types.
     */
    override fun getAnalyticsViewType() = ScreenViewType.ON_BOARDING_PAGE

    companion object {

        fun newInstance(title: String,
                        text: String,
                        topImage: String,
                        background: String): InitialSetupAppUsagePageFragment {
            val args = Bundle()
            args.putString("title", title)
            args.putString("text", text)
            args.putString("top_image",topImage)
            args.putString("background",background)
            // Unlike the other pages' factories, topImage and background are non-null here, though
            // an empty string still skips the lookup in onCreateView.
            return InitialSetupAppUsagePageFragment().apply { arguments = args }
        }
    }

}
