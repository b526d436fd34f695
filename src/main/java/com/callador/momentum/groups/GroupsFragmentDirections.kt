/*
 * Supplies argument-free NavDirections for the two actions leaving the groups screen: one to the
 * areas screen and one back to the groups screen itself.
 */
package com.callador.momentum.groups

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

class GroupsFragmentDirections private constructor() {

    companion object {

        fun actionGroupsFragmentToAreasFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_groupsFragment_to_areasFragment)

        fun actionGroupsFragmentSelf(): NavDirections =
            ActionOnlyNavDirections(R.id.action_groupsFragment_self)

    }
}
