/*
 * Fetches a route between two locations off the main thread and exposes it to the UI as LiveData,
 * along with loading and error flags. A fragment gets the instance through create, whose factory
 * supplies the route use case. Each fetchDistanceFrom call first resets the flags, then posts
 * either a display model or, through the exception handler, an error.
 */
package ch.callador.core.intervention.routes

import android.location.Location
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.intervention.routes.display_model.RouteDisplayModel
import ch.callador.core.intervention.routes.factory.UserDistanceViewModelFactory
import ch.callador.core.intervention.routes.use_case.GetInterventionRouteUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserDistanceViewModel(private val getInterventionRouteUseCase: GetInterventionRouteUseCase) : ViewModel() {
    companion object {
        fun create(fragment: Fragment, serviceLocator: ServiceLocator) = fragment.run {
            val factory = UserDistanceViewModelFactory(this.requireContext(), serviceLocator)
            ViewModelProvider(this, factory)[UserDistanceViewModel::class.java]
        }
    }

    private val _userRoute = MutableLiveData<RouteDisplayModel>()
    val userRoute: LiveData<RouteDisplayModel> = _userRoute

    private val _isLoading = MutableLiveData<Boolean>()
    val isLoading: LiveData<Boolean> = _isLoading

    private val _isError = MutableLiveData<Boolean>()
    val isError: LiveData<Boolean> = _isError

    /**
     * Any exception thrown in the fetch coroutine ends up here, which raises the error flag and
     * clears loading.
     */
    private val fetchDistanceErrorHandler = CoroutineExceptionHandler { _, exception ->
        System.err.println(exception.localizedMessage)
        _isError.postValue(true)
        _isLoading.postValue(false)
    }

    fun fetchDistanceFrom(from: Location, to: Location) {
        _isLoading.postValue(true)
        _isError.postValue(false)
        // Work runs on the IO dispatcher, so every LiveData update uses postValue rather than
        // setValue.
        CoroutineScope(Dispatchers.IO + fetchDistanceErrorHandler).launch {
            // The use case receives (to, from), the reverse of this method's parameter order.
            val route = getInterventionRouteUseCase.get(to, from)

            val model = RouteDisplayModel(
                    distanceMeters = route.distanceMeters,
                    durationSeconds = route.durationSeconds,
                    mode = route.modes.first()
            )

            _userRoute.postValue(model)
            _isLoading.postValue(false)
        }
    }
}
