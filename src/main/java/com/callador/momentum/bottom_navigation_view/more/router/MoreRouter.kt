/*
 * Moves from the More screen to each destination by navigating a fixed NavController action, and
 * every call passes the bundle from bundleWithBackEnabled. Most methods share the private
 * navigateTo helper. The intervention route picks between two actions from a resource flag, and
 * the onboarding guide adds an OnboardingDTO argument.
 */
package com.callador.momentum.bottom_navigation_view.more.router

import android.content.Context

import androidx.annotation.IdRes
import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.startup.on_boarding.model.slides.OnboardingDTO

class MoreRouter(private val navController: NavController): BaseRouter() {

    fun navigateToHome() = navigateTo(R.id.action_moreFragment_to_navigation_home)

    fun navigateToCall() = navigateTo(R.id.action_moreFragment_to_navigation_call)

    fun navigateToRate() = navigateTo(R.id.action_moreFragment_to_navigation_rate)

    /**
     * The flag is a boolean resource, so the screen that opens can vary by build or resource
     * qualifier without code changes. True selects the emergencies action and false the
     * interventions action.
     */
    fun navigateToIntervention(context: Context) = if (context.resources.getBoolean(R.bool.use_old_emergency)) {
        navigateTo(R.id.action_moreFragment_to_navigation_emergencies)
    } else {
        navigateTo(R.id.action_moreFragment_to_navigation_interventions)
    }

    fun navigateToNews() = navigateTo(R.id.action_moreFragment_to_navigation_news)

    fun navigateToDocument() = navigateTo(R.id.action_moreFragment_to_navigation_documents)

    fun navigateToFaq() = navigateTo(R.id.action_moreFragment_to_navigation_faq)

    fun navigateToCredits() = navigateTo(R.id.action_moreFragment_to_navigation_credits)

    fun navigateToInfo() = navigateTo(R.id.action_moreFragment_to_navigation_app_info)

    fun navigateToDae() = navigateTo(R.id.action_moreFragment_to_navigation_dae)

    fun navigateToDashboard() = navigateTo(R.id.action_moreFragment_to_navigation_dashboard)

    fun navigateToFrGuide() = navigateTo(R.id.action_moreFragment_to_navigation_fr_guide)

    fun navigateToNationalGuide() = navigateTo(R.id.action_moreFragment_to_navigation_national_guide)

    /**
     * Calls navController directly instead of navigateTo because it needs an extra argument: the
     * DTO is put under the ONBOARDING_ADAPTER_CONFIGURATION key and handed to
     * bundleWithBackEnabledAnd.
     */
    fun navigateToOnboardingGuide(onboardingAdapterConfiguration: OnboardingDTO) = navController.navigate(R.id.action_moreFragment_to_navigation_onboarding_guide,
        bundleWithBackEnabledAnd(bundleOf(ArgumentsKeys.ONBOARDING_ADAPTER_CONFIGURATION.key to onboardingAdapterConfiguration)))

    fun navigateToYammer() = navigateTo(R.id.action_moreFragment_to_navigation_yammer)

    private fun navigateTo(@IdRes actionId: Int) = navController.navigate(
        actionId, bundleWithBackEnabled()
    )
}
