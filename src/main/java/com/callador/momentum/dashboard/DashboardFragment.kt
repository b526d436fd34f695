/*
 * Shows a dashboard of widget fragments driven by a DashboardViewModel that is bound into the view
 * binding. onCreateView inflates the binding, builds the router from the nav controller, creates
 * the view model and then starts observing. Both observers read binding.viewModel, so
 * initViewModel must run first or they observe nothing. Each widgets emission replaces every
 * WidgetFragment child in one transaction with fresh ones from the factory, and their click
 * callbacks report back to the view model. View events are mapped to router navigation to the
 * profile or login screens.
 */
package com.callador.momentum.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import androidx.navigation.fragment.findNavController
import ch.callador.core.dashboard.model.Widget
import com.callador.momentum.BootStrap
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.dashboard.router.DashboardRouter
import com.callador.momentum.dashboard.view_model.DashboardEvents
import com.callador.momentum.dashboard.view_model.DashboardViewModel
import com.callador.momentum.dashboard.widgets_factory.BaseWidgetsFragmentsFactory
import com.callador.momentum.dashboard.widgets_model.WidgetFragment
import com.callador.momentum.databinding.FragmentDashboardBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar

class DashboardFragment : FragmentHandleToolbar() {

    private val widgetsFactory = BaseWidgetsFragmentsFactory()
    private lateinit var router: DashboardRouter
    private lateinit var binding: FragmentDashboardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDashboardBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@DashboardFragment
        }
        // findNavController throws if this fragment is not hosted in a navigation graph.
        router = DashboardRouter(findNavController())

        initViewModel()

        observeWidgets()
        observeEvents()

        return binding.root
    }

    override fun getToolbarTitle() = ""

    override fun getAnalyticsViewType() = ScreenViewType.DASHBOARD

    private fun initViewModel() {
        val activity = requireActivity()
        binding.viewModel = DashboardViewModel.create(activity, BootStrap.instance.serviceLocator)
    }

    private fun observeWidgets() {
        binding.viewModel?.widgets?.observe(viewLifecycleOwner) {
            drawWidgets(it)
        }
    }

    private fun observeEvents() {
        binding.viewModel?.viewEvent?.observe(viewLifecycleOwner) {
            it.ifNotHandled?.let { event ->
                when (event)
                {
                    DashboardEvents.OPEN_PROFILE -> router.navigateToProfile()
                    DashboardEvents.OPEN_LOGIN -> router.navigateToLogin()
                }
            }
        }
    }

    /**
     * Removal and additions share one transaction, so the old widgets are replaced in a single
     * commit; new widgets are added to the same container in list order.
     */
    private fun drawWidgets(widgetsTypes: List<Widget>) {
        val fragmentTransactions = childFragmentManager.beginTransaction().apply {
            disallowAddToBackStack()
            removeAllWidgets(this)
            createWidgetsFragments(widgetsTypes).forEach {
                add(binding.widgetsContainer.id, it)
            }
        }
        fragmentTransactions.commit()
    }

    private fun createWidgetsFragments(widgetsTypes: List<Widget>): List<WidgetFragment> {
        val widgetsFragments = mutableListOf<WidgetFragment>()

        widgetsTypes.forEach { widget ->
            widgetsFragments.add(widgetsFactory.createWidget(widget) {
                binding.viewModel?.onWidgetSelected(widget)
            })
        }

        return widgetsFragments
    }

    /**
     * Only WidgetFragment children are removed; other child fragments stay.
     */
    private fun removeAllWidgets(fragmentTransactions: FragmentTransaction) {
        // when fragments are not added yet trying to get fragments list throws an exception
        if (!isAdded) return

        childFragmentManager.fragments.forEach {
            if (it is WidgetFragment) fragmentTransactions.remove(it)
        }
    }
}
