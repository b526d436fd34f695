/*
 * Turns a filter use case's state stream into display data for a filters screen, and passes fetch,
 * enable and disable requests back to that use case. Companion builders pick the interventions or
 * attendees factory, so one view model class serves both lists.
 */
package com.callador.momentum.filters.generic.view_model

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.R
import com.callador.momentum.filters.generic.converter.toFilterTypeDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterTypeDisplayModel
import com.callador.momentum.filters.generic.view_model.factory.AttendeesFiltersViewModelFactory
import com.callador.momentum.filters.generic.view_model.factory.InterventionsFiltersViewModelFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FiltersViewModel(
    context: Context,
    private val filtersUseCase: FiltersUseCase
) : ViewModel() {

    /**
     * Transformations.map runs only while observed; a state whose data is null, such as a loading
     * or error state, yields an empty list instead of null.
     */
    val filterTypes: LiveData<List<FilterTypeDisplayModel>> = Transformations.map(filtersUseCase.filtersStateLiveData()) {
        it.data?.toFilterTypeDisplayModel() ?: listOf()
    }

    /**
     * A status can match at most one of LOADING and ERROR, so these two flags are never both true;
     * any other status leaves both false.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(filtersUseCase.filtersStateLiveData()) { it.status == StateData.StateDataStatus.LOADING }
    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(filtersUseCase.filtersStateLiveData()) { it.status == StateData.StateDataStatus.ERROR }
    val errorMessage: LiveData<String> = MutableLiveData(context.getString(R.string.generic_error))

    companion object {

        fun createForInterventions(
            fragment: Fragment,
            serviceLocator: ServiceLocator
        ): FiltersViewModel {
            val factory =
                InterventionsFiltersViewModelFactory(fragment.requireContext(), serviceLocator)

            // ViewModelProvider returns the instance already stored for this fragment if there is
            // one, so the factory, and with it a new use case, is used only on the first call.
            return ViewModelProvider(fragment, factory).get(FiltersViewModel::class.java)
        }

        fun createForAttendees(
            fragment: Fragment,
            serviceLocator: ServiceLocator,
            interventionId: Int
        ): FiltersViewModel {
            val factory = AttendeesFiltersViewModelFactory(
                fragment.requireContext(),
                serviceLocator,
                interventionId
            )

            // Once a view model exists for this fragment, an interventionId passed on a later call
            // is ignored.
            return ViewModelProvider(fragment, factory).get(FiltersViewModel::class.java)
        }
    }

    fun fetch() {
        // Returns at once; fetchAll runs on an IO dispatcher thread, in a scope of its own rather
        // than the view model's.
        CoroutineScope(Dispatchers.IO).launch {
            filtersUseCase.fetchAll()
        }
    }

    fun enable(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) {
        filtersUseCase.enable(filterType.id, filter.id)
    }

    fun disable(filterType: FilterTypeDisplayModel, filter: FilterDisplayModel) {
        filtersUseCase.disable(filterType.id, filter.id)
    }
}
