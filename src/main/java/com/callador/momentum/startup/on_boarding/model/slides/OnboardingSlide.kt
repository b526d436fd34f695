/*
 * Contract for one onboarding page: whether the user may skip it, and a factory for its fragment.
 */
package com.callador.momentum.startup.on_boarding.model.slides

import com.callador.momentum.startup.on_boarding.model.OnboardingSlideFragment

interface OnboardingSlide {
    fun isSkippable(): Boolean
    fun getSlideFragment(): OnboardingSlideFragment
}
