/*
 * A slide built from strings passed in rather than from resources. It passes its title, text and
 * two image strings to the app-usage page fragment, and reports the skip flag it was constructed
 * with.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import com.callador.momentum.startup.on_boarding.initial_setup.pages.InitialSetupAppUsagePageFragment
import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

data class BaseOnboardingSlide(
    private val isSkippable: Boolean,
    val topImage: String,
    val backgroundImage: String,
    val title: String,
    val text: String
) : OnboardingSlide {

    /**
     * Each call creates a new fragment instance.
     */
    override fun getSlideFragment(): OnboardingSlideFragment {
        // map all parameters
        return InitialSetupAppUsagePageFragment.newInstance(
            title,
            text,
            topImage,
            backgroundImage
        )
    }

    override fun isSkippable(): Boolean {
        return isSkippable
    }

}
