/*
 * Shows a screen for alerting additional resolvers on one intervention, whose id is read from the
 * fragment's arguments. On view creation it inflates the binding, embeds a child groups fragment,
 * builds the view model and observes its loading, error, event and counter streams, then requests
 * data once. Pull-to-refresh reloads the data. The alert button asks for confirmation before
 * telling the view model to alert resolvers. Results reach the screen only through the observed
 * streams: spinners, error dialogs and the button's count label.
 */
package com.callador.momentum.intervention.resolvers.alerting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import ch.callador.core.generic.event.Event
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentAlertResolversBinding
import com.callador.momentum.generic.alerts.ConfirmationAlertDialog
import com.callador.momentum.generic.alerts.ErrorAlertDialog
import com.callador.momentum.generic.alerts.GenericErrorAlertDialog
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromIntentExtras
import com.callador.momentum.generic.extensions.replaceFragment
import com.callador.momentum.generic.extensions.startBlockingLoader
import com.callador.momentum.generic.extensions.stopBlockingLoader
import com.callador.momentum.intervention.resolvers.alerting.events.AlertResolversEvent
import com.callador.momentum.intervention.resolvers.alerting.router.AlertableResolversGroupsRouter
import com.callador.momentum.intervention.resolvers.alerting.view_model.AlertResolversViewModel
import com.callador.momentum.intervention.resolvers.selection.groups.AlertableResolversGroupsFragment

class AlertResolversFragment : FragmentHandleToolbar() {

    private lateinit var binding: FragmentAlertResolversBinding

    override fun getToolbarTitle(): String = getString(R.string.resolvers_alert_title)

    /**
     * A fragment field, so it outlives the view: when the view is rebuilt, for example after
     * returning from the back stack, no second automatic fetch is made. Pull-to-refresh bypasses
     * this flag.
     */
    private var dataRequested: Boolean = false

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_ALERT_ADDITIONAL_RESOLVERS_GROUPS

    /**
     * Read afresh from the arguments on every access; the child fragment, the view model, each
     * fetch and each alert all use it.
     */
    private val interventionId: Int
        get() = this.getIntFromIntentExtras(ArgumentsKeys.INTERVENTION_ID)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAlertResolversBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData with this fragment's
        // lifecycle.
        binding.lifecycleOwner = this

        initViews()
        initViewModels()

        // Must come after initViewModels. fetchResolvers goes through binding.viewModel, and while
        // that is null the call is silently skipped, yet dataRequested still becomes true.
        if (!dataRequested) {
            fetchResolvers()
        }

        return binding.root
    }

    private fun initViews() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        // Refreshes ignore dataRequested and always call fetchBy again. The spinner is switched
        // off by the isLoading observer, not here.
        binding.swipeRefreshLayout.setOnRefreshListener { this.fetchResolvers() }

        // Hosts the groups list in containerGroups and gives it a router built on this fragment's
        // NavController, so the child can navigate.
        replaceFragment(
            R.id.containerGroups,
            AlertableResolversGroupsFragment.newInstance(
                this.interventionId,
                AlertableResolversGroupsRouter(findNavController())
            )
        )

        binding.btnAlertResolvers.setOnClickListener {
            // Only the confirm callback triggers alertResolvers; the cancel lambda does nothing.
            ConfirmationAlertDialog.show(
                requireContext(),
                getString(R.string.globals_attention),
                getString(R.string.resolvers_alert_confirm_dialog_message),
                { alertResolvers() },
                {})
        }
    }

    private fun initViewModels() {
        // Stored on the binding so the layout and every observe method below read the same
        // instance. The observers must be registered after this assignment, or their safe calls
        // find null and subscribe to nothing.
        binding.viewModel =
            AlertResolversViewModel.create(
                requireActivity(),
                this.interventionId,
                BootStrap.instance.serviceLocator
            )

        observeBlockingLoadingState()
        observeLoadingState()
        observeErrors()
        observeEvents()
        observeAlertButtonCounter()
    }

    private fun observeBlockingLoadingState() {
        binding.viewModel?.let {
            // True shows the screen-blocking loader and false removes it. If the LiveData is null,
            // nothing is observed.
            it.isBlockingLoading?.observe(
                viewLifecycleOwner,
                Observer { isLoading ->
                    if (isLoading) startBlockingLoader() else stopBlockingLoader()
                })
        }
    }

    private fun observeLoadingState() {
        binding.viewModel?.let {
            it.isLoading?.observe(
                viewLifecycleOwner,
                Observer { isLoading -> binding.swipeRefreshLayout.isRefreshing = isLoading })
        }
    }

    private fun observeErrors() {
        binding.viewModel?.let {
            it.errorEvent?.observe(
                viewLifecycleOwner,
                Observer { event: Event<Error> ->
                    event.ifNotHandled?.let {
                        // The error payload is ignored, so any unhandled error shows the same
                        // generic dialog. When ifNotHandled yields null, nothing is shown.
                        GenericErrorAlertDialog.show(requireContext())
                    }
                }
            )
        }
    }

    private fun observeEvents() {
        binding.viewModel?.let { viewModel ->
            viewModel.viewEvent?.observe(
                viewLifecycleOwner,
                Observer { event: Event<AlertResolversEvent> ->
                    when (event.ifNotHandled) {
                        // Only the failed-alert event gets a reaction. Every other value, and null
                        // from ifNotHandled, falls into the empty else.
                        AlertResolversEvent.ALERT_ADDITIONAL_RESOLVERS_FAILED -> {
                            ErrorAlertDialog.show(requireContext(), R.string.resolvers_alert_failed)
                        }
                        else -> {
                        }
                    }
                }
            )
        }
    }

    private fun observeAlertButtonCounter() {
        // Rewrites the label on each counter change. For example, a counter of 3 gives the
        // alert_resolvers string followed by " (3)".
        binding.viewModel?.alertResolversButtonCounter?.observe(
            viewLifecycleOwner,
            Observer { counter ->
                binding.btnAlertResolvers.text =
                    "${getString(R.string.alert_resolvers)} ($counter)"
            }
        )
    }

    private fun fetchResolvers() {
        binding.viewModel?.fetchBy(this.interventionId)
        dataRequested = true
    }

    /**
     * Also serves as the confirm callback of the alert button's dialog. Its outcome arrives
     * through the observed events and loading state.
     */
    fun alertResolvers() {
        binding.viewModel?.alertResolvers(this.interventionId)
    }
}
