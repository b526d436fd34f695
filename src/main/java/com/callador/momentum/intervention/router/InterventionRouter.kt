/*
 * Routes the intervention screens by three means: NavController actions for the in-graph detail
 * and attendees fragments, static start helpers for separate activities such as filters, creation,
 * resolver alerting and re-alerting, and dialog fragments shown on a caller-supplied
 * FragmentManager. The two detail-to-attendees entry points share one private builder that fills
 * every argument the attendees container is given, and they differ only in start view and attendee
 * visibility. Each NavController navigation first passes its bundle through the inherited
 * bundleWithBackEnabledAnd, so the arguments and that shared setting travel together.
 */
package com.callador.momentum.intervention.router

import android.content.Context

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

import com.callador.momentum.R
import com.callador.momentum.filters.generic.activity.FiltersActivityContainer
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel
import com.callador.momentum.generic.custom_views.bottom_picker.view.BottomPickerDialogFragment
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.intervention.attendees.realert.RealertAttendeesActivity
import com.callador.momentum.intervention.creation.InterventionCreationActivityContainer
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.intervention.resolvers.alerting.AlertResolversActivityContainer
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel
import com.callador.momentum.intervention.user_status.multiple_status.MultipleStatusBottomDialogFragment

/**
 * Navigation from the intervention screens:
 * - detail
 * - filters
 * - attendees
 * - creation, alerting and status dialogs
 */
class InterventionRouter(private val navController: NavController) : BaseRouter() {

    fun navigateFromListToPreview(interventionId: Int) {
        // The id is keyed by ArgumentsKeys.INTERVENTION_ID, the same enum key the attendees bundle
        // below uses for it.
        val bundle = bundleOf(ArgumentsKeys.INTERVENTION_ID.key to interventionId)
        navController.navigate(
            R.id.action_interventionsFragment_to_interventionDetailFragment,
            bundleWithBackEnabledAnd(bundle)
        )
    }

    fun navigateToInterventionFilters(context: Context) {
        FiltersActivityContainer.startForInterventions(context)
    }

    fun navigateToAttendeesFilters(context: Context, interventionId: Int) {
        FiltersActivityContainer.startForAttendees(context, interventionId)
    }

    fun navigateFromDetailToMap(
        interventionId: Int,
        title: String,
        coordinates: InterventionDetailCoordinatesDisplayModel,
        showAttendees: Boolean,
        enableActionsOnRescuers: Boolean
    ) {
        // Starts the attendees container on the map view; unlike the list entry, the caller
        // decides whether attendees are shown.
        navigateToAttendees(
            interventionId,
            title,
            coordinates,
            "map",
            showAttendees,
            enableActionsOnRescuers
        )
    }

    fun navigateFromDetailToAttendees(
        interventionId: Int,
        title: String,
        coordinates: InterventionDetailCoordinatesDisplayModel,
        enableActionsOnRescuers: Boolean
    ) {
        // The list entry always shows attendees, so it passes true and starts on the list view.
        navigateToAttendees(
            interventionId,
            title,
            coordinates,
            "list",
            true,
            enableActionsOnRescuers
        )
    }

    private fun navigateToAttendees(
        interventionId: Int,
        title: String,
        coordinates: InterventionDetailCoordinatesDisplayModel,
        startView: String,
        showAttendees: Boolean,
        enableActionsOnRescuers: Boolean
    ) {
        // Six arguments are packed; bundleOf throws at runtime for a value type a Bundle cannot
        // hold, which includes the coordinates display model.
        val bundle = bundleOf(
            ArgumentsKeys.INTERVENTION_ID.key to interventionId,
            ArgumentsKeys.INTERVENTION_TITLE.key to title,
            ArgumentsKeys.INTERVENTION_COORDINATES.key to coordinates,
            ArgumentsKeys.START_VIEW.key to startView,
            ArgumentsKeys.SHOW_ATTENDEES.key to showAttendees,
            ArgumentsKeys.ENABLE_ACTIONS_ON_RESCUERS.key to enableActionsOnRescuers
        )
        // The action belongs to the detail fragment, so NavController rejects this call unless the
        // detail destination is current.
        navController.navigate(
            R.id.action_interventionDetailFragment_to_interventionAttendeesContainerFragment,
            bundleWithBackEnabledAnd(bundle)
        )
    }

    fun openMissionCreation(
        context: Context,
        interventionId: Int,
        nextUserStatus: AttendeesStatus
    ) {
        InterventionCreationActivityContainer.start(context, interventionId, nextUserStatus)
    }

    fun openAlertAdditionalResolvers(context: Context, interventionId: Int) {
        AlertResolversActivityContainer.start(context, interventionId)
    }

    fun openRealertAttendees(context: Context, interventionId: Int) {
        RealertAttendeesActivity.start(context, interventionId)
    }

    fun openMultipleStatusSelection(
        fragmentManager: FragmentManager,
        interventionId: Int,
        userStatus: List<UserStatusDisplayModel>
    ) {
        // A null tag means the dialog cannot be found later by tag, and each call shows a new
        // dialog instance.
        MultipleStatusBottomDialogFragment.newInstance(interventionId, userStatus)
            .show(fragmentManager, null)
    }

    fun openAttendeesActionsPicker(
        fragmentManager: FragmentManager,
        items: List<BottomPickerItemDisplayModel>,
        onActionPicked: (Int) -> Unit
    ) {
        // onActionPicked goes to the picker as is; the router does not interpret the Int the
        // picker reports.
        BottomPickerDialogFragment.newInstance(items, onActionPicked).show(fragmentManager, null)
    }
}
