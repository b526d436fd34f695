/*
 * Base class for onboarding slide fragments, with a completion callback that may stay null.
 */
package com.callador.momentum.startup.on_boarding.model

import com.callador.momentum.analytics.AnalyticsBaseFragment

abstract class OnboardingSlideFragment : AnalyticsBaseFragment() {
    open var onboardingCallback: OnboardingCompletionCallback? = null
}
