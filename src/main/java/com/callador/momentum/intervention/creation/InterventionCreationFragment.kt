/*
 * Screen for creating an intervention: it shows the alertable resolver groups for the intervention
 * and, after the user confirms, alerts them with the next attendee status. onCreateView inflates
 * the binding, wires the views, creates the view model and starts observing it, then requests
 * resolvers once. The view model's live data drive the blocking loader, the pull-to-refresh
 * spinner, the error dialogs and the alert button counter, and they close the activity once the
 * mission is created. The intervention id and the next status are read on demand from the host
 * activity's intent.
 */
package com.callador.momentum.intervention.creation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionCreationBinding
import com.callador.momentum.generic.alerts.ConfirmationAlertDialog
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.finishActivity
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.generic.extensions.getSerializableFromIntentExtras
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.intervention.creation.router.InterventionCreationGroupsRouter
import com.callador.momentum.intervention.creation.view_model.InterventionCreationViewModel
import com.callador.momentum.intervention.creation.view_model.events.InterventionCreationEvents
import com.callador.momentum.intervention.resolvers.selection.groups.AlertableResolversGroupsFragment
import com.callador.momentum.service.background_location.BackgroundLocationService

class InterventionCreationFragment :
        FragmentHandleToolbar() {

    private lateinit var binding: FragmentInterventionCreationBinding
    private val interventionId: Int
        get() = getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)
    private val nextUserStatus: AttendeesStatus
        get() = getSerializableFromIntentExtras(ArgumentsKeys.NEXT_USER_STATUS) as AttendeesStatus
    /**
     * Stays true for the life of the fragment instance, so a view recreated while the fragment
     * survives does not fetch again; pull-to-refresh still fetches on every swipe.
     */
    private var dataRequested: Boolean = false

    /**
     * The title of the custom action bar.
     */
    override fun getToolbarTitle(): String = getString(R.string.intervention_creation)

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = FragmentInterventionCreationBinding.inflate(inflater, container, false)
        // Lets layout expressions bound to the view model's LiveData observe and update.
        binding.lifecycleOwner = this

        initViews()
        initViewModels()

        // Runs after initViewModels so that binding.viewModel is set; if it were not, the safe
        // call in fetchResolvers would do nothing while still setting dataRequested.
        if (!dataRequested) {
            fetchResolvers()
        }
        return binding.root
    }

    private fun initViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchResolvers()
        }
        // Init groups holder : attach group fragment into a component
        replaceFragment(
                R.id.containerGroups,
                AlertableResolversGroupsFragment.newInstance(
                        interventionId,
                        InterventionCreationGroupsRouter(findNavController())
                )
        )
        // Resolvers are alerted only from the dialog's confirm callback; the cancel callback is
        // empty.
        binding.btnAlertResolvers.setOnClickListener {
            ConfirmationAlertDialog.show(
                    requireContext(),
                    getString(R.string.intervention_creation_confirmation_title),
                    getString(R.string.intervention_creation_confirmation_message),
                    { alertResolvers() },
                    {},
            )
        }
    }

    private fun initViewModels() {
        binding.viewModel = InterventionCreationViewModel.create(
                requireActivity(),
                interventionId,
                BootStrap.instance.serviceLocator
        )

        observeBlockingLoadingState()
        observeLoadingState()
        observeErrors()
        observeEvents()
        observeAlertButtonCounter()
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.run {
            isBlockingLoading?.observe(viewLifecycleOwner) { isLoading ->
                if (isLoading) {
                    startBlockingLoader()
                } else {
                    stopBlockingLoader()
                }
            }
        }
    }

    private fun observeLoadingState() {
        binding.viewModel?.run {
            isLoading?.observe(viewLifecycleOwner) { isLoading ->
                binding.swipeRefreshLayout.isRefreshing = isLoading == true
            }
        }
    }

    private fun observeErrors() {
        binding.viewModel?.run {
            errorEvent?.observe(viewLifecycleOwner) { event ->
                val error = event.ifNotHandled as Error?
                if (error != null) {
                    GenericErrorAlertDialog.show(requireContext())
                }
            }
        }
    }

    private fun observeEvents() {
        binding.viewModel?.run {
            viewEvent?.observe(viewLifecycleOwner) { event ->
                when (event.ifNotHandled as InterventionCreationEvents?) {
                    InterventionCreationEvents.MISSION_CREATED -> {
                        BackgroundLocationService.start(requireContext())
                        finishActivity()
                    }
                    else -> {
                        // No-op
                    }
                }
            }
        }
    }

    private fun observeAlertButtonCounter() {
        binding.viewModel?.run {
            alertResolversButtonCounter?.observe(viewLifecycleOwner) { counter ->
                binding.btnAlertResolvers.text = getString(R.string.alert_resolvers) + " ($counter)"
            }
        }
    }

    private fun fetchResolvers() {
        binding.viewModel?.fetchBy(
                interventionId
        )
        // Set even when viewModel is null and no request was made.
        dataRequested = true
    }

    /**
     * Passes the current nextUserStatus, whose getter casts the intent extra and throws if the
     * extra is missing or of another type.
     */
    internal fun alertResolvers() {
        binding.viewModel?.alertResolvers(
                interventionId,
                nextUserStatus
        )
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_CREATION_GROUPS
}
