/*
 * Moves between the emergency screens by calling navigate on the injected NavController with
 * action or destination ids, passing arguments in Bundles built with bundleOf. Most forward moves
 * route their bundle through bundleWithBackEnabled or bundleWithBackEnabledAnd from BaseRouter,
 * while the root, can't-accept and back-to-list moves pass a plain bundle or none. NavController
 * throws IllegalArgumentException when an id cannot be resolved from its current destination.
 */
package com.callador.momentum.legacy.frag.emergency.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.legacy.model.TypeIntervention
import com.callador.momentum.legacy.model.TypePoi

class EmergencyRouter(private val navController: NavController): BaseRouter() {

    fun navigateFromListToPreview(selectedEmergency: TypeIntervention) {
        // The key selectedEmergency is a plain string literal, so the receiving screen must read
        // the same literal, and bundleOf throws IllegalArgumentException if TypeIntervention is
        // neither Parcelable nor Serializable.
        val bundle = bundleOf("selectedEmergency" to selectedEmergency)
        navController.navigate(R.id.action_emergencyFragList_to_emergencyFragDetail, bundleWithBackEnabledAnd(bundle))
    }

	fun navigateFromPreviewToDetail() {
		navController.navigate(R.id.action_emergencyFragDetail_to_emergencyFragAccepted)
	}

	fun navigateToPreviewAsRoot() {
		navController.navigate(R.id.action_emergencyFragList_to_emergencyFragDetailAsRoot)
	}

	fun navigateToDetailAsRoot() {
		navController.navigate(R.id.action_emergencyFragList_to_emergencyFragAccepted)
	}

	fun navigateFromPreviewToCantAcceptAsRoot(interventionId: Int, showCollaborators: Boolean) {
		val bundle = bundleOf(
			ArgumentsKeys.INTERVENTION_ID.key to interventionId,
			ArgumentsKeys.SHOW_COLLABORATORS.key to showCollaborators
		)
		navController.navigate(R.id.action_emergencyFragDetail_to_emergencyFragCantAccept, bundle)
	}

	fun navigateFromDetailToDaeDetail(selectedPoi: TypePoi) {
		val bundle = bundleOf("dae" to selectedPoi)
		navController.navigate(
			R.id.action_emergencyFragAccepted_to_daeDetailFragment,
			bundleWithBackEnabledAnd(bundle)
		)
	}

	fun navigateFromDetailToMap() {
		navController.navigate(
			R.id.action_emergencyFragAccepted_to_emergencyFragAcceptedMap,
			bundleWithBackEnabled()
		)
	}

	fun navigateFromMapToDaeDetail(selectedPoi: TypePoi) {
		val bundle = bundleOf("dae" to selectedPoi)
		navController.navigate(
			R.id.action_emergencyFragAcceptedMap_to_daeDetailFragment,
			bundleWithBackEnabledAnd(bundle)
		)
	}

	fun navigateBackFromDetailToList() {
		navController.navigate(R.id.action_emergencyFragAccepted_to_emergencyFragList)
	}

	fun navigateBackFromCantAcceptToList() {
		navController.navigate(R.id.action_emergencyFragCantAccept_to_emergencyFragList)
	}

	fun popToRoot() {
		// Pops back to emergencyFragList and keeps it on top, because inclusive is false; if the
		// list is not on the back stack nothing is popped and the returned false is ignored.
		navController.popBackStack(R.id.emergencyFragList, false)
	}

	fun navigateFromPreviewToAttendees(interventionId: Int) {
		navigateToAttendees(interventionId, R.id.action_emergencyFragDetail_to_interventionAttendeesContainerFragment)
	}

	fun navigateFromDetailToAttendees(interventionId: Int) {
		// Uses the destination id rather than an action id, so this call does not depend on an
		// action declared on the current destination.
		navigateToAttendees(interventionId, R.id.interventionAttendeesContainerFragment)
	}

	fun navigateFromRefusedToAttendees(interventionId: Int) {
		navigateToAttendees(interventionId, R.id.action_emergencyFragCantAccept_to_interventionAttendeesContainerFragment)
	}

	/**
	 * Shared by the three attendees methods, it opens the attendees container for the given
	 * intervention with rescuer actions disabled, attendees shown and the list as the starting
	 * view.
	 */
	private fun navigateToAttendees(interventionId: Int, action: Int) {
		val bundle = bundleOf(
			ArgumentsKeys.INTERVENTION_ID.key to interventionId,
			ArgumentsKeys.ENABLE_ACTIONS_ON_RESCUERS.key to false,
			ArgumentsKeys.SHOW_ATTENDEES.key to true,
			ArgumentsKeys.START_VIEW.key to "list"
		)

		navController.navigate(action, bundleWithBackEnabledAnd(bundle))
	}
}
