/*
 * Shows the data protection onboarding page. newInstance stores the title, the text and optional
 * image and background names in the arguments bundle. onCreateView inflates the binding and fills
 * it from those arguments. In the text, placeholders are swapped for the app's terms and privacy
 * URLs, and the result is rendered as clickable HTML.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.pages

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInitialDataProtectionPageBinding
import com.callador.momentum.generic.extensions.setBackgroundDrawableFromName
import com.callador.momentum.generic.extensions.setImageDrawableFromName
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

class InitialDataProtectionPageFragment : OnboardingSlideFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentInitialDataProtectionPageBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        binding = FragmentInitialDataProtectionPageBinding.inflate(inflater, container, false)
        // Must come after the binding is assigned, since initView and initPrivacyMessage both
        // write into it.
        initView()
        return binding.root

    }

    private fun initView() {
        // A null or empty name skips the call, so the layout's default image stays in place.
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
        initPrivacyMessage()
    }

    /**
     * Shows the text as HTML with the terms and privacy urls filled in,
     * falling back to the title when no text is set
     */
    private fun initPrivacyMessage() {
        val termsAndConditionsUrl = getString(R.string.url_terms_and_conditions)
        val privacyPolicyUrl = getString(R.string.url_privacy_policy)
        // Plain replacements of every occurrence, for example "See url_terms\nor url_privacy"
        // becomes "See <terms url><br>or <privacy url>". The <br> keeps line breaks, which HTML
        // parsing would otherwise collapse. Text is null only when the bundle lacks the key,
        // because newInstance takes a non-null text.
        val text = requireArguments().getString(TEXT_KEY)
                ?.replace("url_terms",termsAndConditionsUrl)
                ?.replace("url_privacy",privacyPolicyUrl)
                ?.replace("\n","<br>")
        binding.textViewText.text =
                text?.let { HtmlCompat.fromHtml(it,HtmlCompat.FROM_HTML_MODE_LEGACY) } ?:
                requireArguments().getString(TITLE_KEY)
        // Without this the anchors from fromHtml are drawn as links but do not respond to taps.
        binding.textViewText.movementMethod = LinkMovementMethod.getInstance()
    }

    override fun getAnalyticsViewType() = ScreenViewType.ON_BOARDING_DATA_PROTECTION


    companion object {

        /**
         * newInstance and initView share these keys, so renaming one side alone makes the reads
         * return null.
         */
        private const val TITLE_KEY = "title"
        private const val TEXT_KEY = "text"
        private const val TOP_IMAGE_KEY = "top_image"
        private const val BACKGROUND_KEY = "background"

        fun newInstance(title:String, text:String, topImageName:String?,
                background:String?)
            : InitialDataProtectionPageFragment {
            val args = Bundle()
            args.putString(TITLE_KEY, title)
            args.putString(TEXT_KEY, text)
            args.putString(TOP_IMAGE_KEY,topImageName)
            args.putString(BACKGROUND_KEY,background)
            return InitialDataProtectionPageFragment().also { it.arguments = args }
        }
    }
}
