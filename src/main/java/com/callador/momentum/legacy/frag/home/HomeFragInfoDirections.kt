/*
 * Supplies argument-free NavDirections for the four actions that leave the info home screen. Each
 * one wraps a navigation action id from the app's resources and carries no arguments.
 */
package com.callador.momentum.legacy.frag.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.callador.momentum.R

/**
 * The private constructor blocks instantiation, so the companion functions are the only way to get
 * these directions.
 */
class HomeFragInfoDirections private constructor() {
  companion object {
    fun actionHomeFragInfoToHomeFragInfoNews(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragInfo_to_homeFragInfoNews)

    fun actionHomeFragInfoToHomeFragInfoYammer(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragInfo_to_homeFragInfoYammer)

    fun actionHomeFragInfoToHomeFragInfoFaq(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragInfo_to_homeFragInfoFaq)

    fun actionHomeFragInfoToHomeFragInfoDocuments(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragInfo_to_homeFragInfoDocuments)
  }
}
