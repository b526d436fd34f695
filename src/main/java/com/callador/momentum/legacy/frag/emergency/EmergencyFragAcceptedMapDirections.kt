/*
 * Exposes the accepted-emergency map screen's action to the point detail screen as argument-free
 * NavDirections.
 */
package com.callador.momentum.legacy.frag.emergency

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class EmergencyFragAcceptedMapDirections private constructor() {
  companion object {
    fun actionEmergencyFragAcceptedMapToDaeDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_emergencyFragAcceptedMap_to_daeDetailFragment)
  }
}
