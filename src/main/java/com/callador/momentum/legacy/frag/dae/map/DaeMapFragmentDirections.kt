/*
 * Exposes the map screen's action to the point detail screen as NavDirections carrying no
 * arguments.
 */
package com.callador.momentum.legacy.frag.dae.map

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class DaeMapFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragDaeMapToHomeFragDaeDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragDaeMap_to_homeFragDaeDetail)
  }
}
