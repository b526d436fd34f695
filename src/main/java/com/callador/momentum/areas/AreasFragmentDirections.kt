/*
 * Navigation directions for the areas screen. Its single action navigates from this fragment back
 * to itself.
 */
package com.callador.momentum.areas

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class AreasFragmentDirections private constructor() {
  companion object {
    fun actionAreasFragmentSelf(): NavDirections =
        ActionOnlyNavDirections(R.id.action_areasFragment_self)
  }
}
