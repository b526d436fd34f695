/*
 * Wraps a NavController in a BaseRouter subclass that adds no members of its own.
 */
package com.callador.momentum.availability.router

import androidx.navigation.NavController
import com.callador.momentum.generic.navigation.BaseRouter

class AvailabilityRouter(private val navController: NavController) : BaseRouter()
