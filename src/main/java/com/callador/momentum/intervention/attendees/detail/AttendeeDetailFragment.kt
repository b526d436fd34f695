/*
 * Shows the attendee currently selected in a view model owned by the parent fragment, with that
 * attendee's list of actions and a button that dials their phone. onCreateView inflates the
 * layout, passes the rescuer-actions flag from the arguments to the layout, attaches the parent's
 * view model, starts observing the selected attendee's actions and wires the phone button. When an
 * action is pressed, it is sent back to the view model together with the intervention id from the
 * arguments. The fragment has to sit inside a parent fragment, because requireParentFragment
 * throws otherwise.
 */
package com.callador.momentum.intervention.attendees.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import ch.callador.core.intervention.attendees.view_model.InterventionAttendeesViewModel
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentAttendeeDetailBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.generic.utils.PhoneUtils
import com.callador.momentum.intervention.attendees.list.AttendeesActionsAdapter

/**
 * Instances are meant to be built through create(), so the intervention id and the
 * rescuer-actions flag are always present in the arguments.
 */
class AttendeeDetailFragment : AnalyticsBaseFragment() {

    companion object {
        /**
         * Stores both values in the arguments bundle, so they are still there when the system
         * recreates the fragment.
         */
        fun create(interventionId: Int, enableActionsOnRescuers: Boolean): AttendeeDetailFragment {
            return AttendeeDetailFragment().apply {
                arguments = bundleOf(
                    ArgumentsKeys.INTERVENTION_ID.key to interventionId,
                    ArgumentsKeys.ENABLE_ACTIONS_ON_RESCUERS.key to enableActionsOnRescuers
                )
            }
        }
    }

    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    private lateinit var binding: FragmentAttendeeDetailBinding

    /**
     * Read again from the arguments each time it is used, not cached.
     */
    private val interventionId: Int
        get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    private fun actionsOnRescuersEnabled(): Boolean {
        return getBooleanFromArguments(ArgumentsKeys.ENABLE_ACTIONS_ON_RESCUERS)
    }

    /**
     * Built on the first emission of actions and reused for later ones.
     */
    private var adapterAttendeesActions: AttendeesActionsAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this.binding = FragmentAttendeeDetailBinding.inflate(inflater, container, false)
        this.binding.lifecycleOwner = this
        this.binding.enableActionsOnRescuers = actionsOnRescuersEnabled()
        // Must run after the binding is inflated, because it writes the view model into that
        // binding.
        initViewModel()
        initButtonsListeners()
        return this.binding.root
    }

    private fun initViewModel() {
        // The view model is shared with the parent fragment
        val viewModel = InterventionAttendeesViewModel.getFrom(requireParentFragment())
        this.binding.viewModel = viewModel
        observeSelectedAttendeeActions()
    }

    private fun observeSelectedAttendeeActions() {
        // Cleared so that a recreated view gets a new adapter for its new RecyclerView, instead of
        // updating the adapter attached to the old one.
        adapterAttendeesActions = null
        // Tied to the view's lifecycle, so the observer is removed when the view is destroyed. If
        // the view model is null, nothing is observed.
        binding.viewModel?.selectedAttendeesActions?.observe(viewLifecycleOwner, { actions ->
            if (adapterAttendeesActions == null) {
                adapterAttendeesActions = AttendeesActionsAdapter(actions).also {
                    binding.recyclerViewActions.adapter = it
                }
            } else {
                adapterAttendeesActions?.update(actions)
            }

            // Reassigned after every emission. The intervention id is read at the moment of the
            // press.
            adapterAttendeesActions?.onAttendeesActionPressed = { action ->
                binding.viewModel?.onSelectedAttendeeActionPressed(interventionId, action)
            }
        })
    }

    private fun initButtonsListeners() {
        binding.btnPhone.setOnClickListener {
            // Does nothing when no attendee is selected or the attendee has no phone number.
            binding.viewModel?.selectedAttendee?.value?.phone?.let {
                PhoneUtils.dial(requireContext(), it)
            }
        }
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_ATTENDEE_DETAIL
}
