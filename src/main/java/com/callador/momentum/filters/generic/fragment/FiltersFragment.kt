/*
 * Shows filter types in a pull-to-refresh list and forwards enable and disable taps to a view
 * model that each subclass supplies. In onCreateView the binding is inflated first, then the views
 * are configured. After that the view model's loading, error and filter-type LiveData are
 * observed, and only then does a fetch start. Each emitted list of filter types replaces the whole
 * adapter, and the fragment passes itself weakly as the adapter's callback.
 */
package com.callador.momentum.filters.generic.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.callador.momentum.R
import com.callador.momentum.databinding.FragmentFiltersBinding
import com.callador.momentum.filters.generic.adapter.FiltersTypeAdapter
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterTypeDisplayModel
import com.callador.momentum.filters.generic.view_model.FiltersViewModel
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.extensions.addVerticalDivider
import java.lang.ref.WeakReference

abstract class FiltersFragment : FragmentHandleToolbar(), FiltersTypeAdapter.Callback {

    private lateinit var binding: FragmentFiltersBinding
    private lateinit var viewModel: FiltersViewModel

    override fun getToolbarTitle() = getString(R.string.filters)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFiltersBinding.inflate(inflater, container, false)
        // Lets binding expressions observe LiveData on this fragment's lifecycle.
        binding.lifecycleOwner = this
        initViews()
        initViewModel()

        // The fetch runs after the observers are attached, so the first loading and result updates
        // reach the views; calling it before initViewModel would touch an uninitialised viewModel.
        fetchFilters()

        return binding.root
    }

    private fun initViews() {
        initSwipeRefreshLayout()
        initRecyclerView()
    }

    private fun initSwipeRefreshLayout() = with(binding.swipeRefreshLayout) {
        setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        // Pull-to-refresh repeats the same fetch as the initial load.
        setOnRefreshListener { fetchFilters() }
    }

    private fun initRecyclerView() {
        binding.recyclerView.addVerticalDivider()
    }

    private fun initViewModel() {
        viewModel = getFiltersViewModel()
        observeLoadingState()
        observeError()
        observeFilters()

    }

    private fun observeLoadingState() {
        // The spinner mirrors isLoading, so it stops only when the view model emits false.
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(binding.swipeRefreshLayout::setRefreshing))
    }

    private fun observeError() {
        viewModel.errorMessageVisibility.observe(viewLifecycleOwner, Observer { isVisible: Boolean ->
            binding.txtError.visibility = if (isVisible) {
                View.VISIBLE
            } else View.GONE
        })
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer { message: String? ->
            binding.txtError.text = message
        })

    }

    private fun observeFilters() {
        // Every emission builds a new adapter from the full list; the weak reference means the
        // adapter's callback does not keep the fragment reachable.
        viewModel.filterTypes.observe(viewLifecycleOwner, Observer { filterTypes ->
            binding.recyclerView.adapter = FiltersTypeAdapter(filterTypes, WeakReference(this))
        })
    }

    private fun fetchFilters() = viewModel.fetch()

    override fun onFilterEnabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) =
        viewModel.enable(filterType, filter)

    override fun onFilterDisabled(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) =
        viewModel.disable(filterType, filter)

    /**
     * Subclasses supply the view model, which is obtained once per onCreateView.
     */
    abstract fun getFiltersViewModel(): FiltersViewModel

}
