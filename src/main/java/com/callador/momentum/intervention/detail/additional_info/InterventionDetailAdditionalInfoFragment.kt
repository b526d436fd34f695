/*
 * Shows an intervention's additional info in a swipe-to-refresh list whose data comes from a view
 * model held in the data binding. onCreateView sets up refreshing and the view model. Two LiveData
 * observers then drive the refresh spinner and replace the adapter whenever new info arrives. Each
 * row the adapter binds reports its key back here, and the view model records that key only while
 * the fragment is resumed. When the fragment is destroyed, the view model is asked to store the
 * updated detail.
 */
package com.callador.momentum.intervention.detail.additional_info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.callador.momentum.BootStrap
import com.callador.momentum.R
import com.callador.momentum.analytics.AnalyticsBaseFragment
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.databinding.FragmentInterventionDetailAdditionalInfoBinding
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.intervention.detail.additional_info.view_model.InterventionDetailAdditionalInfoViewModel

/**
 * Must be built through newInstance so the intervention id is in the arguments; the public
 * no-argument constructor is kept only for recreation by the fragment manager.
 */
class InterventionDetailAdditionalInfoFragment : AnalyticsBaseFragment(), BindItemCallback {

    private lateinit var binding: FragmentInterventionDetailAdditionalInfoBinding
    /**
     * Read from the arguments on each access, so it depends on newInstance having set
     * INTERVENTION_ID.
     */
    private val interventionId get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

    companion object {

        fun newInstance(interventionId: Int): InterventionDetailAdditionalInfoFragment {
            val fragment = InterventionDetailAdditionalInfoFragment()
            val arguments = Bundle()
            arguments.putInt(ArgumentsKeys.INTERVENTION_ID.key, interventionId)
            fragment.arguments = arguments
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Setting the lifecycle owner lets layout expressions bound to view model LiveData update
        // on their own.
        binding = FragmentInterventionDetailAdditionalInfoBinding.inflate(inflater, container, false).apply { lifecycleOwner = this@InterventionDetailAdditionalInfoFragment }
        initSwipeToRefresh()
        // Refresh is set up before the view model exists; the listener reads binding.viewModel
        // only when a swipe happens, so the view model just has to exist by the first swipe.
        initViewModel()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinding every row after resume sends itemShowed again for visible rows, whose keys
        // were dropped if they were bound while the fragment was not yet resumed.
        updateRecyclerViewItemVisibility()
    }

    private fun updateRecyclerViewItemVisibility() {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    private fun initSwipeToRefresh() {
        binding.swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        binding.swipeRefreshLayout.setOnRefreshListener { binding.viewModel?.fetchBy(interventionId) }
    }

    private fun initViewModel() {
        binding.viewModel = InterventionDetailAdditionalInfoViewModel.create(
            this,
            interventionId,
            BootStrap.instance.serviceLocator
        )

        observeLoadingState()
        observeAdditionalInfo()
    }

    private fun observeLoadingState() {
        binding.viewModel?.isLoading?.observe(viewLifecycleOwner, Observer { isLoading -> binding.swipeRefreshLayout.isRefreshing = isLoading })
    }

    private fun observeAdditionalInfo() {
        binding.viewModel?.additionalInfo?.observe(
            viewLifecycleOwner,
            Observer { additionalInfoDisplayModel ->
                binding.recyclerView.adapter = InterventionDetailAdditionalInfoAdapter(
                    additionalInfoDisplayModel?.info,
                    this
                )
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewModel?.storeUpdatedInterventionDetail()
    }

    override fun itemShowed(key: String) {
        // Only items actually shown to the user while on screen are recorded
        if (isResumed) {
            binding.viewModel?.updateInterventionAdditionalInfoDetail(key)
        }
    }

    override fun getAnalyticsViewType(): ScreenViewType = ScreenViewType.INTERVENTION_ADDITIONAL_INFO
}
