/*
 * Builds the navigation action from the container screen to the detail screen; the private
 * constructor leaves the companion factory as the only entry point.
 */
package com.callador.momentum.legacy.frag.dae

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class DaeFragmentContainerDirections private constructor() {
    companion object {
        fun actionDaeFragmentContainerToHomeFragDaeDetail(): NavDirections {
            return ActionOnlyNavDirections(
                    R.id.action_daeFragmentContainer_to_homeFragDaeDetail)
        }
    }

}
