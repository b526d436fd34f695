/*
 * A slide calls this when onboarding has finished.
 */
package com.callador.momentum.startup.on_boarding.model

interface OnboardingCompletionCallback {
    fun onboardingCompleted()
}
