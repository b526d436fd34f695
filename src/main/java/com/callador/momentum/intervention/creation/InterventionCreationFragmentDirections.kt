/*
 * Supplies the navigation action from the creation fragment to the rescuers fragment; the private
 * constructor leaves only the companion factory, which builds an argument-free action.
 */
package com.callador.momentum.intervention.creation

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.callador.momentum.R

class InterventionCreationFragmentDirections private constructor() {
    companion object {
        fun actionInterventionCreationFragmentToInterventionCreationRescuersFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_interventionCreationFragment_to_interventionCreationRescuersFragment)
    }
}
