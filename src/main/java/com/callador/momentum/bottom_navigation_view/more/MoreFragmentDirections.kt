/*
 * Offers factory methods that each wrap one action id leaving this screen in a NavDirections with
 * no arguments, ready for NavController.navigate. Each method builds a new
 * ActionOnlyNavDirections, so the action id is its whole payload. The destination reached is
 * whatever the navigation graph binds to that id, and the id must exist in R for this to compile.
 */
package com.callador.momentum.bottom_navigation_view.more

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

/**
 * The private constructor leaves this class as a namespace only: callers use the companion
 * functions without making an instance.
 */
class MoreFragmentDirections private constructor() {
  /**
   * Each call allocates a fresh object, but ActionOnlyNavDirections compares by action id and
   * arguments, so two results for the same action are equal.
   */
  companion object {
    fun actionMoreFragmentToNavigationDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_documents)

    fun actionMoreFragmentToNavigationFaq(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_faq)

    fun actionMoreFragmentToNavigationRate(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_rate)

    fun actionMoreFragmentToNavigationNews(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_news)

    fun actionMoreFragmentToNavigationCall(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_call)

    fun actionMoreFragmentToNavigationCredits(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_credits)

    fun actionMoreFragmentToNavigationHome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_home)

    fun actionMoreFragmentToNavigationEmergencies(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_emergencies)

    fun actionMoreFragmentToNavigationInterventions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_interventions)

    fun actionMoreFragmentToNavigationDae(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_dae)

    fun actionMoreFragmentToNavigationYammer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_yammer)

    fun actionMoreFragmentToNavigationFrGuide(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_fr_guide)

    fun actionMoreFragmentToNavigationDashboard(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_dashboard)

    fun actionMoreFragmentToNavigationAppInfo(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_app_info)

    fun actionMoreFragmentToNavigationNationalGuide(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_national_guide)

    fun actionMoreFragmentToNavigationOnboardingGuide(): NavDirections =
            ActionOnlyNavDirections(R.id.action_moreFragment_to_navigation_onboarding_guide)
  }
}
