/*
 * Exposes the single navigation action from the point detail screen to its map screen as
 * argument-free NavDirections, built through the companion object.
 */
package com.callador.momentum.legacy.frag.dae.detail

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class DaeDetailFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragDaeDetailToHomeFragDaeDetailMap(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragDaeDetail_to_homeFragDaeDetailMap)
  }
}
