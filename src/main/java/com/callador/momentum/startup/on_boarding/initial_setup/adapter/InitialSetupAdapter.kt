/*
 * Turns a list of onboarding slides into a view pager with one fragment per slide. Each fragment
 * that getItem returns gets this adapter as its onboarding callback, so a slide's
 * onboardingCompleted call becomes onEndReached on the host's Callback.
 */
package com.callador.momentum.startup.on_boarding.initial_setup.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.callador.momentum.startup.on_boarding.model.OnboardingCompletionCallback
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingSlide

class InitialSetupAdapter(fm: FragmentManager,
                          private val callback: Callback,
                          private val onboardingSlides: List<OnboardingSlide>
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), OnboardingCompletionCallback {

    override fun getCount(): Int {
        return onboardingSlides.size
    }

    override fun getItem(position: Int): Fragment {
        return onboardingSlides[position].getSlideFragment().also {
            it.onboardingCallback = this
        }
    }

    override fun onboardingCompleted() {
        callback.onEndReached()
    }

    interface Callback {
        fun onEndReached()
    }

}
