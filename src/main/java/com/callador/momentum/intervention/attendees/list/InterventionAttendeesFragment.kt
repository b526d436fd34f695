/*
 * Shows one intervention's attendees and the bulk actions for checked attendees in two recycler
 * views, driven by a view model taken from the parent fragment. onCreateView inflates the binding,
 * builds a router on the nav controller, wires the view listeners and then observes the view
 * model's loading, attendee and action LiveData. Each adapter is created on the first emission and
 * updated on later ones. Adapters are dropped in onDestroyView so a re-created view gets fresh
 * ones. User input is forwarded to the view model as attendee ids, or opens dialogs and screens
 * through the router.
 */
package com.callador.momentum.intervention.attendees.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel

import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionAttendeesBinding
import com.callador.momentum.generic.alerts.AlertDialog
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.router.InterventionRouter

/**
 * Instances are created with newInstance, which puts the intervention id and actions flag in the
 * arguments read by the getters below; the system re-creates them with those arguments restored.
 */
class InterventionAttendeesFragment : AnalyticsBaseFragment() {

    private var interventionRouter: InterventionRouter? = null

    private var adapterAttendees: InterventionAttendeesAdapter? = null
    private var adapterAttendeesActions: AttendeesActionsAdapter? = null

    /**
     * Assigned only in onCreateView; any access before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var binding: FragmentInterventionAttendeesBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentInterventionAttendeesBinding.inflate(
            inflater,
            container,
            false
        ).apply {
            // Without a lifecycle owner, LiveData-bound expressions in the layout would not
            // update.
            lifecycleOwner = this@InterventionAttendeesFragment
            enableActionsOnRescuers = actionsOnRescuersEnabled
        }

        // findNavController throws IllegalStateException if this fragment is not hosted in a
        // navigation graph.
        interventionRouter = InterventionRouter(findNavController())

        // Listeners are set before the view model exists; they use safe calls, so they do nothing
        // until initViewModel assigns it.
        initViews()
        initViewModel()

        return binding.root
    }

    /**
     * Clearing the adapters makes the observers of the next view build new adapters and attach
     * them to its new recycler views, instead of updating adapters bound to the destroyed ones.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapterAttendees = null
        adapterAttendeesActions = null
    }

    private fun initViews() {
        initSwipeToRefresh()
        initSelectAllCheckbox()
        initAttendeesMoreActionsButton()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.apply {
            setColorSchemeColors(
                ContextCompat.getColor(requireContext(), R.color.colorPrimary)
            )

            setOnRefreshListener {
                fetchData()
            }
        }
    }

    private fun fetchData() {
        // This runs only from a swipe refresh; the spinner is then driven by the isLoading
        // observer.
        binding.viewModel?.fetchBy(interventionId)
    }

    private fun initSelectAllCheckbox() {
        binding.checkBoxSelectAll.setOnClickListener {
            // A CheckBox toggles before its click listener runs, so isChecked is already the new
            // state.
            if (binding.checkBoxSelectAll.isChecked) {
                // Check all attendees
                binding.viewModel?.checkAttendees()
            } else {
                // Uncheck all attendees
                binding.viewModel?.uncheckAttendees()
            }
        }
    }

    private fun initAttendeesMoreActionsButton() {
        binding.btnMoreAttendeesActions.setOnClickListener {
            openAttendeesActionsPicker()
        }
    }

    private fun openAttendeesActionsPicker() {
        // The picker lists alert, realert and info in that order; each item id is the enum's
        // value, which fromInt maps back below.
        val displayList = arrayListOf<BottomPickerItemDisplayModel>().apply {
            add(makeItem(AttendeesViewAction.ALERT, R.string.attendees_action_alert, R.drawable.ic_add))
            add(makeItem(AttendeesViewAction.REALERT, R.string.attendees_action_realert, R.drawable.ic_alert))
            add(makeItem(AttendeesViewAction.INFO, R.string.attendees_action_info, R.drawable.ic_info))
        }

        interventionRouter?.openAttendeesActionsPicker(childFragmentManager, displayList) { actionId ->
            context?.also {
                when (AttendeesViewAction.fromInt(actionId)) {
                    AttendeesViewAction.INFO -> {
                        openInfo()
                    }

                    AttendeesViewAction.REALERT -> {
                        openRealert()
                    }

                    AttendeesViewAction.ALERT -> {
                        openAlertAdditionalRescuers()
                    }
                }
            }
        }
    }

    /**
     * The color is passed through as a hex string and defaults to black.
     */
    private fun makeItem(
        actionId: AttendeesViewAction,
        labelResId: Int,
        iconResId: Int,
        color: String = "#000000",
    ) = BottomPickerItemDisplayModel(
        actionId.value,
        getString(labelResId),
        ContextCompat.getDrawable(requireContext(), iconResId),
        color
    )

    internal fun openInfo() {
        AlertDialog.show(
            context = requireContext(),
            title = getString(R.string.intervention_button_info_alert_title),
            message = getString(R.string.intervention_button_info_alert_description),
            button = getString(R.string.intervention_button_info_alert_button)
        )
    }

    internal fun openAlertAdditionalRescuers() {
        interventionRouter?.openAlertAdditionalResolvers(requireContext(), interventionId)
    }

    internal fun openRealert() {
        interventionRouter?.openRealertAttendees(requireContext(), interventionId)
    }

    private fun initViewModel() {
        // requireParentFragment throws IllegalStateException when this fragment is not a child of
        // another fragment.
        binding.viewModel = InterventionAttendeesViewModel.getFrom(requireParentFragment())

        observeLoadingState()

        observeAttendees()

        observeAttendeesActions()
    }

    private fun observeLoadingState() {
        // Observing with viewLifecycleOwner removes these observers when the view is destroyed,
        // matching the adapter reset in onDestroyView.
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
            binding.swipeRefreshLayout.isRefreshing = isLoading
        }
    }

    private fun observeAttendees() {
        binding.viewModel?.attendees?.observe(viewLifecycleOwner) { attendeesDisplayModels ->
            if (adapterAttendees == null) {
                // canOpenAttendeeDetail is the negation of the use_old_emergency resource: if that
                // resource is true, attendee details cannot be opened.
                adapterAttendees = InterventionAttendeesAdapter(
                    attendees = attendeesDisplayModels,
                    enableActionsOnRescuers = actionsOnRescuersEnabled,
                    canOpenAttendeeDetail = resources.getBoolean(R.bool.use_old_emergency).not()
                )

                binding.recyclerViewAttendees.adapter = adapterAttendees
            } else {
                adapterAttendees?.update(attendeesDisplayModels)
            }

            // The callbacks are reassigned on every emission, for a new adapter as well as an
            // updated one.
            adapterAttendees?.apply {
                onCallPhoneNumber = { phoneNumber ->
                    PhoneUtils.dial(requireContext(), phoneNumber)
                }

                // Only the attendee id reaches the view model, for checking, unchecking and
                // presses alike.
                onAttendeeChecked = { attendeeDisplayModel ->
                    binding.viewModel?.checkAttendee(attendeeDisplayModel.id)
                }

                onAttendeeUnchecked = { attendeeDisplayModel ->
                    binding.viewModel?.uncheckAttendee(attendeeDisplayModel.id)
                }

                onAttendeePressed = { attendeeDisplayModel ->
                    binding.viewModel?.onAttendeePressed(attendeeDisplayModel.id)
                }
            }
        }
    }

    private fun observeAttendeesActions() {
        binding.viewModel?.attendeesActions?.observe(viewLifecycleOwner) { attendeesActions ->
            if (adapterAttendeesActions == null) {
                adapterAttendeesActions = AttendeesActionsAdapter(attendeesActions)

                binding.recyclerViewActions.adapter = adapterAttendeesActions
            } else {
                adapterAttendeesActions?.update(attendeesActions)
            }

            adapterAttendeesActions?.apply {
                // The intervention id from the arguments goes along, so the view model knows which
                // intervention the checked attendees belong to.
                onAttendeesActionPressed = { attendeeAction ->
                    binding.viewModel?.onCheckedAttendeesActionPressed(interventionId, attendeeAction)
                }
            }

            // Recomputed on each emission; with the actions flag false the action bar stays GONE
            // whatever list arrives.
            binding.layoutAttendeesActions.visibility = attendeesActionsVisibility
        }
    }

    override fun getAnalyticsViewType(): ScreenViewType? {
        return ScreenViewType.INTERVENTION_ATTENDEE_LIST
    }

    private val attendeesActionsVisibility: Int
        get() = if (actionsOnRescuersEnabled) View.VISIBLE else View.GONE

    /**
     * Read from the arguments on every access, so it survives re-creation without being stored in
     * a field.
     */
    internal val interventionId: Int
        get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    private val actionsOnRescuersEnabled: Boolean
        get() = getBooleanFromArguments(ArgumentsKeys.ENABLE_ACTIONS_ON_RESCUERS)

    companion object {
        // Both values are stored under the ArgumentsKeys entries that the interventionId and
        // actionsOnRescuersEnabled getters read, so keys must change in both places together.
        fun newInstance(interventionId: Int, enableActionsOnRescuers: Boolean) =
            InterventionAttendeesFragment().apply {
                arguments = Bundle().apply {
                    putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
                    putBoolean(ArgumentsKeys.ENABLE_ACTIONS_ON_RESCUERS.key, enableActionsOnRescuers)
                }
            }
    }
}
