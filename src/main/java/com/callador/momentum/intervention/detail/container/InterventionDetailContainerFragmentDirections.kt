/*
 * Holds the navigation action from the intervention detail screen to the attendees container. The
 * action carries no arguments. The private constructor leaves the companion function as the only
 * entry point.
 */
package com.callador.momentum.intervention.detail.container

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class InterventionDetailContainerFragmentDirections private constructor() {
    companion object {
        fun actionInterventionDetailFragmentToInterventionAttendeesContainerFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_interventionDetailFragment_to_interventionAttendeesContainerFragment)
    }
}
