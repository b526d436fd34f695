/*
 * Factory methods that wrap each navigation action leaving the accepted-emergency screen in an
 * ActionOnlyNavDirections, so the resulting NavDirections carry an action id but no arguments.
 */
package com.callador.momentum.legacy.frag.emergency.accepted

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

/**
 * The private constructor means the companion functions are the only entry points; their results
 * are meant for NavController.navigate.
 */
class EmergencyFragAcceptedDirections private constructor() {
    companion object {
        fun actionEmergencyFragAcceptedToEmergencyFragList(): NavDirections = ActionOnlyNavDirections(R.id.action_emergencyFragAccepted_to_emergencyFragList)

        fun actionEmergencyFragAcceptedToEmergencyFragAcceptedMap(): NavDirections = ActionOnlyNavDirections(R.id.action_emergencyFragAccepted_to_emergencyFragAcceptedMap)

        fun actionEmergencyFragAcceptedToDaeDetailFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_emergencyFragAccepted_to_daeDetailFragment)

		fun actionEmergencyFragAcceptedToInterventionAttendeesContainerFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_emergencyFragAccepted_to_interventionAttendeesContainerFragment)
    }
}
