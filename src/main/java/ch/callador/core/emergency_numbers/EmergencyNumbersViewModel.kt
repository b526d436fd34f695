/*
 * ViewModel for the emergency numbers screen that splits one state stream from the use case into
 * separate LiveData fields for the list, the loading flag, the empty message and the error
 * message. fetch starts the use case's loading on the IO dispatcher and returns at once, so the
 * view sees outcomes only through the mapped fields. Every mapped field is derived from the same
 * source state, so they change together.
 */
package ch.callador.core.emergency_numbers

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.emergency_numbers.factory.EmergencyNumbersViewModelFactory
import ch.callador.core.emergency_numbers.model.EmergencyNumber
import ch.callador.core.emergency_numbers.use_case.EmergencyNumbersUseCase
import ch.callador.core.generic.live_data.StateData.StateDataStatus
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EmergencyNumbersViewModel(
    private val emergencyNumbersUseCase: EmergencyNumbersUseCase
) : ViewModel() {

    companion object {

        /**
         * Scoping the provider to the fragment means repeated calls for the same fragment return
         * the same instance; the factory builds it from the fragment's context and the locator.
         */
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator
        ): EmergencyNumbersViewModel {
            val requireContext = fragment.requireContext()
            return ViewModelProvider(
                fragment,
                EmergencyNumbersViewModelFactory(requireContext, serviceLocator)
            ).get(
                EmergencyNumbersViewModel::class.java
            )
        }
    }

    private val _emergencyNumbers =
        emergencyNumbersUseCase.emergencyNumbersStateLiveData()

    val emergencyNumbers: LiveData<List<EmergencyNumber>> = Transformations.map(_emergencyNumbers) {
        // A missing data list becomes an empty list, so observers never receive null.
        it.data ?: listOf()
    }

    val isLoading: LiveData<Boolean> = Transformations.map(_emergencyNumbers) {
        it.status == StateDataStatus.LOADING
    }

    /**
     * Example: SUCCESS with an empty or null list shows the empty message, while LOADING with an
     * empty list does not.
     */
    val emptyMessageVisibility: LiveData<Boolean> = Transformations.map(_emergencyNumbers) {
        it.status == StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
    }
    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_emergencyNumbers) {
        it.status == StateDataStatus.ERROR
    }

    /**
     * These resource names are fixed at construction, and nothing in this class updates them.
     */
    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    fun fetch() {
        CoroutineScope(Dispatchers.IO).launch {
            emergencyNumbersUseCase.fetchEmergencyNumbers()
        }
    }

}
