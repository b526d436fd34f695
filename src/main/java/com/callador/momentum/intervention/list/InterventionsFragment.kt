/*
 * Shows the intervention list in a RecyclerView backed by an InterventionsViewModel. The list
 * refreshes on swipe, by polling while the fragment is resumed, and on local emergency-push
 * broadcasts. onCreateView builds the router, wires the views, creates the view model and
 * registers the receiver, so later callbacks rely on binding.viewModel being set. Full fetches
 * drive the swipe spinner through isLoading, while polling and push refreshes use
 * fetchWithoutLoadingBy. Each emitted list either updates the existing adapter or creates one
 * whose item taps open the preview.
 */
package com.callador.momentum.intervention.list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController

import ch.callador.core.intervention.list.InterventionsViewModel
import ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel

import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionsBinding
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.extensions.startPolling
import com.callador.momentum.generic.extensions.stopPolling
import com.callador.momentum.intervention.list.adapter.ArsInterventionsAdapter
import com.callador.momentum.intervention.router.InterventionRouter
import com.callador.momentum.legacy.push.FirebaseService

class InterventionsFragment : FragmentHandleToolbar()
{
	lateinit var binding: FragmentInterventionsBinding
	/**
	 * Stays null until the first interventions emission and is kept on the fragment, so it
	 * outlives a destroyed view.
	 */
	private var adapter: ArsInterventionsAdapter? = null
	/**
	 * The same main-thread handler is passed to startPolling and stopPolling, so the poll started
	 * in onResume is the one stopped in onPause.
	 */
	private val pollingHandler = Handler(Looper.getMainLooper())
	private var interventionRouter: InterventionRouter? = null

	// Refreshes the list silently when an emergency push arrives
	private val interventionNotificationReceived = object : BroadcastReceiver()
	{
		override fun onReceive(context: Context, intent: Intent)
		{
			fetchDataPolling()
		}
	}

	override fun getToolbarTitle()
		= getString(R.string.tab_intervention_title)

	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)
		setHasOptionsMenu(true)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?): View?
	{
		// Inflate the layout for this fragment
		binding = FragmentInterventionsBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = this
		// The router is created here, so navigation from menu items or list taps is only available
		// once a view exists.
		interventionRouter = InterventionRouter(findNavController())

		initViews()
		initViewModel()

		// The receiver is registered with each view creation but unregistered only in onDestroy.
		LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
			interventionNotificationReceived,
			IntentFilter(FirebaseService.EMERGENCY_PUSH_ACTION_SUFFIX)
		)

		return binding.root
	}

	override fun onResume()
	{
		super.onResume()

		requireActivity().invalidateOptionsMenu()
		// A full fetch runs on every resume, showing the refresh spinner, before silent polling
		// begins.
		fetchData()
		startPolling(pollingHandler) { fetchDataPolling() }
	}

	override fun onPause()
	{
		super.onPause()

		stopPolling(pollingHandler)
	}

	override fun onDestroy()
	{
		super.onDestroy()

		LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(interventionNotificationReceived)
	}

	/*
	*   Toolbar
	* */
	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater)
	{
		super.onCreateOptionsMenu(menu, inflater)
		val showFilterButton = resources.getBoolean(R.bool.show_intervention_filters)
		if (showFilterButton)
		{
			inflater.inflate(R.menu.menu_intervention_list_fragment, menu)

			// The !! relies on onCreateView having set the view model before the menu is built.
			// Exactly one of the two filter items is visible, depending on hasActiveFilters.
			menu.findItem(R.id.item_filters)
				.isVisible = !binding.viewModel!!.hasActiveFilters()

			menu.findItem(R.id.item_filters_selected).isVisible = binding.viewModel!!.hasActiveFilters()
		}
		else
		{
			inflater.inflate(R.menu.menu_empty, menu)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean
	{
		val id = item.itemId
		return if (id == R.id.item_filters || id == R.id.item_filters_selected)
		{
			interventionRouter?.navigateToInterventionFilters(requireContext())
			true
		}
		else super.onOptionsItemSelected(item)
	}

	/*
	*   Init views
	* */
	private fun initViews()
	{
		binding.swipeRefreshLayout.setColorSchemeColors(
			ContextCompat.getColor(requireContext(), R.color.colorPrimary)
		)

		binding.swipeRefreshLayout.setOnRefreshListener {
			fetchData()
		}

		initRecyclerView()
	}

	private fun initRecyclerView()
	{
		binding.recyclerView.addVerticalDivider()

		// On the first view this assigns null, because the adapter only appears with the first
		// list. On a recreated view it reattaches the adapter kept from the earlier view.
		if (binding.recyclerView.adapter == null)
		{
			binding.recyclerView.adapter = adapter
		}
	}

	/*
	*   Init view model
	* */
	private fun initViewModel()
	{
		binding.viewModel = InterventionsViewModel.create(this, BootStrap.instance.serviceLocator)
		observeLoadingState()
		observeInterventions()
	}

	private fun observeLoadingState()
	{
		binding.viewModel?.isLoading?.observe(viewLifecycleOwner) { isLoading ->
			binding.swipeRefreshLayout.isRefreshing = isLoading
		}
	}

	private fun observeInterventions()
	{
		binding.viewModel?.interventions?.observe(viewLifecycleOwner) { interventions ->
			setAdapterToRecyclerView(interventions)
		}
	}

	private fun setAdapterToRecyclerView(interventions: List<ArsInterventionDisplayModel>)
	{
		// Later emissions reuse the adapter, so the tap handler and the RecyclerView binding are
		// set up only once.
		if (adapter != null)
		{
			adapter!!.update(interventions)
			return
		}

		adapter = ArsInterventionsAdapter(interventions)
		// The !! holds because the adapter is only created after onCreateView has assigned the
		// router.
		adapter?.onInterventionSelected = { intervention ->
			interventionRouter!!.navigateFromListToPreview(intervention.id)
		}

		binding.recyclerView.adapter = adapter
	}

	/*
	*   View model functions
	* */
	private fun fetchData()
	{
		binding.viewModel?.fetch()
	}

	private fun fetchDataPolling()
	{
		// Polling and push refreshes go through this path so the swipe spinner is not shown for
		// background updates.
		binding.viewModel?.fetchWithoutLoadingBy()
	}

	override fun getAnalyticsViewType()
		= ScreenViewType.INTERVENTIONS_LIST

	companion object
	{
		@JvmStatic
		fun setLabel(input: String?, label: TextView, text: String?)
		{
			// Visibility depends on input, but the label shows text. A null or empty input hides
			// the label's whole parent view.
			if (TextUtils.isEmpty(input))
			{
				(label.parent as View).visibility = View.GONE
			}
			else
			{
				(label.parent as View).visibility = View.VISIBLE
				label.text = text
			}
		}
	}
}
