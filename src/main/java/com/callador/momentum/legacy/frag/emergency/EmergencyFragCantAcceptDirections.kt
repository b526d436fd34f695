/*
 * Exposes the two actions from the can't-accept screen, back to the emergency list and to the
 * attendees container, as argument-free NavDirections.
 */
package com.callador.momentum.legacy.frag.emergency

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class EmergencyFragCantAcceptDirections private constructor() {
  companion object {
    fun actionEmergencyFragCantAcceptToEmergencyFragList(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragCantAccept_to_emergencyFragList)

    fun actionEmergencyFragCantAcceptToInterventionAttendeesContainerFragment():
        NavDirections = ActionOnlyNavDirections(R.id.action_emergencyFragCantAccept_to_interventionAttendeesContainerFragment)
  }
}
