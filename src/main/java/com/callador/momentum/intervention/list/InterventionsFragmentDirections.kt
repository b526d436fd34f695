/*
 * Gives the navigation action from the interventions list to the intervention detail, as
 * argument-free NavDirections.
 */
package com.callador.momentum.intervention.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class InterventionsFragmentDirections private constructor()
{
	companion object
	{
		fun actionInterventionsFragmentToInterventionDetailFragment(): NavDirections
		{
			return ActionOnlyNavDirections(R.id.action_interventionsFragment_to_interventionDetailFragment)
		}
	}
}
