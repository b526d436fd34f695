/*
 * Supplies the navigation action from this screen to the alertable resolvers screen as a
 * NavDirections carrying only the action id and no arguments. The private constructor leaves the
 * companion function as the only way to obtain it.
 */
package com.callador.momentum.intervention.resolvers.alerting

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class AlertResolversFragmentDirections private constructor() {
    companion object {
        fun actionAlertResolversRootFragmentToAlertableResolversFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_alertResolversRootFragment_to_alertableResolversFragment)
    }
}
