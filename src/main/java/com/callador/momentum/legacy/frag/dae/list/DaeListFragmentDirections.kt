/*
 * Exposes the list screen's action to the point detail screen as NavDirections carrying no
 * arguments.
 */
package com.callador.momentum.legacy.frag.dae.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class DaeListFragmentDirections private constructor() {
  companion object {
    fun actionHomeFragDaeListToHomeFragDaeDetail(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragDaeList_to_homeFragDaeDetail)
  }
}
