/*
 * Exposes the emergency detail screen's three actions, to the can't-accept screen, the accepted
 * screen and the attendees container, as NavDirections that carry no arguments.
 */
package com.callador.momentum.legacy.frag.emergency

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class EmergencyFragDetailDirections private constructor() {
  companion object {
    fun actionEmergencyFragDetailToEmergencyFragCantAccept(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragDetail_to_emergencyFragCantAccept)

    fun actionEmergencyFragDetailToEmergencyFragAccepted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragDetail_to_emergencyFragAccepted)

    fun actionEmergencyFragDetailToInterventionAttendeesContainerFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_emergencyFragDetail_to_interventionAttendeesContainerFragment)
  }
}
