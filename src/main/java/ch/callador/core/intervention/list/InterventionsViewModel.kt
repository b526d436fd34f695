/*
 * Backs the interventions list screen by mirroring the use case's interventions state into a
 * private MediatorLiveData and deriving from it the display items, the loading flag and the empty
 * and error visibility flags. fetch and fetchWithoutLoadingBy both start the same reload on the IO
 * dispatcher and differ only in the showLoading flag they set first. The mediator's observer reads
 * that flag for each incoming state, so whichever fetch call ran last decides how every later
 * update is filtered.
 */
package ch.callador.core.intervention.list

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.generic.live_data.StateData.StateDataStatus.ERROR
import ch.callador.core.generic.live_data.StateData.StateDataStatus.LOADING
import ch.callador.core.generic.live_data.StateData.StateDataStatus.SUCCESS
import ch.callador.core.intervention.list.converter.toArsDisplayModel
import ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel
import ch.callador.core.intervention.list.factory.InterventionsViewModelFactory
import ch.callador.core.intervention.list.model.Intervention
import ch.callador.core.intervention.list.use_case.InterventionsUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionsViewModel(
    private val interventionsUseCase: InterventionsUseCase,
    private val filtersUseCase: FiltersUseCase
) : ViewModel() {

    private val _interventions = MediatorLiveData<StateData<List<Intervention>>>()
    /**
     * Null data maps to an empty list, so observers always receive a non-null list even for
     * LOADING or ERROR states.
     */
    val interventions: LiveData<List<ArsInterventionDisplayModel>> = Transformations.map(_interventions) { stateData ->
        stateData.data?.run {
            this.toArsDisplayModel()
        } ?: emptyList()
    }

    private var showLoading = false
    val isLoading: LiveData<Boolean> = Transformations.map(_interventions) {
        // Also checks showLoading because postValue delivers later, by which time a silent fetch
        // may have cleared the flag.
        it.status == LOADING && showLoading
    }
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_interventions) {
        // Example: SUCCESS with an empty list shows the empty message, while ERROR shows only the
        // error message.
        it.status == SUCCESS && it.data.isNullOrEmpty()
    }
    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_interventions) {
        it.status == ERROR
    }
    val notLoggedMessageVisibility: LiveData<Boolean> = MutableLiveData(false)
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("uiEmergencyList_text_noEmergency")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    init {
        _interventions.addSource(interventionsUseCase.interventionsStateLiveData()) {
            // Reduces to showLoading or SUCCESS: after fetchWithoutLoadingBy, a LOADING then ERROR
            // sequence posts nothing, so the screen keeps its previous list.
            if (showLoading || (!showLoading && it.status == SUCCESS)) // Block loading when hidden
                _interventions.postValue(it)
        }
    }

    companion object {
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator
        ): InterventionsViewModel {
            val factory = InterventionsViewModelFactory(fragment.requireContext(), serviceLocator)
            // ViewModelProvider returns the instance already stored for this fragment, so the
            // factory builds one only on first request.
            return ViewModelProvider(fragment, factory).get(InterventionsViewModel::class.java)
        }
    }

    fun fetch() { // Show loading
        showLoading = true
        // Nothing is returned here; the result arrives through the source observed in init.
        CoroutineScope(Dispatchers.IO).launch {
            interventionsUseCase.fetchAll()
        }
    }

    fun fetchWithoutLoadingBy() { // Hide loading
        showLoading = false
        CoroutineScope(Dispatchers.IO).launch {
            interventionsUseCase.fetchAll()
        }
    }

    fun hasActiveFilters(): Boolean = filtersUseCase.hasActiveFilters()
}
