/*
 * Exposes the emergency list's actions to the detail screen, the accepted screen and the detail
 * screen as root, each as NavDirections carrying no arguments; each call builds a new object.
 */
package com.callador.momentum.legacy.frag.emergency

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class EmergencyFragListDirections private constructor() {
  companion object {
    fun actionEmergencyFragListToEmergencyFragDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragList_to_emergencyFragDetail)

    fun actionEmergencyFragListToEmergencyFragAccepted(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragList_to_emergencyFragAccepted)

    fun actionEmergencyFragListToEmergencyFragDetailAsRoot(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragList_to_emergencyFragDetailAsRoot)
  }
}
