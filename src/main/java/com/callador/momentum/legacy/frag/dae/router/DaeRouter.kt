/*
 * Moves from the point screens to the detail and map destinations, passing the chosen point in a
 * bundle under the DAE key.
 */
package com.callador.momentum.legacy.frag.dae.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.legacy.model.TypePoi

class DaeRouter(private val navController: NavController) : BaseRouter() {
  fun navigateToDetail(daeList: TypePoi) {
    val bundle = bundleOf(DAE to daeList)

    // Both methods wrap the point bundle with the inherited bundleWithBackEnabledAnd before
    // navigating; only the action id differs.
    navController.navigate(R.id.action_daeFragmentContainer_to_homeFragDaeDetail, bundleWithBackEnabledAnd(bundle))
  }

  fun navigateToMap(daeList: TypePoi){
    val bundle = bundleOf(DAE to daeList)

    navController.navigate(R.id.action_homeFragDaeDetail_to_homeFragDaeDetailMap, bundleWithBackEnabledAnd(bundle))
  }

  companion object {
    const val DAE = "dae"
  }
}
