/*
 * Screen that lists emergency numbers and dials one when it is tapped. onViewCreated sets up the
 * list and pull-to-refresh, creates the view model and stores it in the binding, then starts a
 * first fetch, and each pull-to-refresh fetches again. Observers copy the view model's loading
 * flag onto the refresh spinner and put a new adapter on the list each time a list is emitted.
 * Every later step reads the view model back from the binding, so it must be stored there first.
 */
package com.callador.momentum.emergency_numbers.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import ch.callador.core.emergency_numbers.EmergencyNumbersViewModel
import ch.callador.core.emergency_numbers.model.EmergencyNumber
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentEmergencyNumbersBinding
import com.callador.momentum.generic.extensions.addVerticalDivider
import com.callador.momentum.generic.utils.PhoneUtils

/**
 * Create instances with newInstance(); the public no-arg constructor is kept for the system to re-create the fragment.
 */
class EmergencyNumbersFragment : AnalyticsBaseFragment() {

    companion object {
        fun newInstance(): EmergencyNumbersFragment {
            return EmergencyNumbersFragment()
        }
    }

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    private lateinit var binding: FragmentEmergencyNumbersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEmergencyNumbersBinding.inflate(inflater, container, false)
        // Lets expressions in the layout follow LiveData from the bound view model.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel must run before fetchEmergencyNumbers, which reads binding.viewModel with
        // !! and would throw if it were still null.
        initViews()
        initViewModel()
        fetchEmergencyNumbers()
    }

    private fun initViews() {
        initRecyclerView()
        initSwipeRefreshLayout()
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setColorSchemeColors(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        binding.swipeRefreshLayout.setOnRefreshListener {
            fetchEmergencyNumbers()
        }
    }

    private fun initViewModel() {
        val serviceLocator = BootStrap.instance.serviceLocator
        val viewModel = EmergencyNumbersViewModel.create(this, serviceLocator)
        binding.viewModel = viewModel
        observeLoadingState()
        observeEmergencyNumbers()
    }

    private fun fetchEmergencyNumbers(){
        binding.viewModel!!.fetch()
    }

    private fun observeLoadingState() {
        val viewModel = binding.viewModel!!
        // Tied to the view's lifecycle, so no updates reach the binding after the view is
        // destroyed.
        viewModel.isLoading.observe(viewLifecycleOwner, {
            // Also stops the spinner started by a pull-to-refresh once loading ends.
            binding.swipeRefreshLayout.isRefreshing = it
        })
    }

    private fun observeEmergencyNumbers() {
        val viewModel = binding.viewModel!!
        viewModel.emergencyNumbers.observe(viewLifecycleOwner, { emergencyNumbers ->
            setAdapterToRecyclerView(emergencyNumbers)
        })
    }

    private fun setAdapterToRecyclerView(emergencyNumbers: List<EmergencyNumber>){
        // A new adapter for each emission replaces the whole list. An empty list just shows no
        // rows.
        val adapter = EmergencyNumbersAdapter(emergencyNumbers)
        adapter.onPhoneNumberClick = { phoneNumber ->
            PhoneUtils.dial(requireContext(), phoneNumber)
        }
        binding.recyclerView.adapter = adapter
    }

    override fun getAnalyticsViewType(): ScreenViewType {
        // Reports this screen to analytics as the emergency numbers view.
        return ScreenViewType.EMERGENCY_NUMBERS
    }

}
