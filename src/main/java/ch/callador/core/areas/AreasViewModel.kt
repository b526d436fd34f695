/*
 * Shows one engagement profile's areas and lets the user enable or disable them through
 * AreasUseCase. LiveData from the use case for the area state and the all-areas flag is mapped
 * into list, loading, empty and error signals for the view. A parent area or group set after
 * construction changes what fetch loads and which controls are shown. Each toggle runs on an IO
 * coroutine and holds a blocking-loading flag true until it ends; failures post a generic error
 * event and clear the flag.
 */
package ch.callador.core.areas

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.areas.factory.AreasViewModelFactory
import ch.callador.core.areas.model.Area
import ch.callador.core.areas.use_case.AreasUseCase
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.groups.model.Group
import ch.callador.core.service_locator.ServiceLocator

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AreasViewModel constructor(private val areasUseCase: AreasUseCase) : ViewModel() {
    companion object {
        /**
         * ViewModelProvider keeps one instance per fragment, so the factory and its arguments only
         * matter the first time this is called for that fragment.
         */
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator,
            engagementProfileUuid: String,
            parentArea: Area?,
            parentGroup: Group?
        ): AreasViewModel {
            val factory = AreasViewModelFactory(
                fragment.requireContext(),
                serviceLocator,
                engagementProfileUuid,
                parentArea,
                parentGroup
            )
            return ViewModelProvider(fragment, factory).get(AreasViewModel::class.java)
        }
    }

    /**
     * Only the four toggle actions use this handler. If their use-case call throws, the reset line
     * after it never runs, so the handler clears blocking loading itself.
     */
    private val genericErrorHandler = object : CoroutineExceptionHandler {
        override val key = CoroutineExceptionHandler
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            _errorEvent.postValue(Event(Error("generic_error")))
            _isBlockingLoading.postValue(false)
        }
    }

    private var parentArea: Area? = null
    private var parentGroup: Group? = null

    private val _errorEvent: MutableLiveData<Event<Error>> = MutableLiveData()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    val areaAll: LiveData<Boolean> = areasUseCase.areaAllLiveData()

    private val _areaAllFlagVisibility: MutableLiveData<Boolean> = MutableLiveData(true)
    val areaAllFlagVisibility: LiveData<Boolean> = _areaAllFlagVisibility

    private val _parentGroupName: MutableLiveData<String> = MutableLiveData("")
    val parentGroupName: LiveData<String> = _parentGroupName
    /**
     * The group name starts as "", so this stays false until setParentGroup gives a name that has
     * non-blank characters.
     */
    val parentGroupNameVisibility: LiveData<Boolean> = Transformations.map(_parentGroupName) { it.isNotBlank() }

    private val _areas: LiveData<StateData<List<Area>>> = areasUseCase.areasStateLiveData()
    /**
     * A state with null data maps to an empty list, so observers never receive null.
     */
    val areas: LiveData<List<Area>> = Transformations.map(_areas) { it.data ?: emptyList() }
    val isLoading: LiveData<Boolean> =
        Transformations.map(_areas) { it.status == StateData.StateDataStatus.LOADING }

    private val _isBlockingLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    private val _isSwipeRefreshEnabled: MutableLiveData<Boolean> = MutableLiveData(true)
    val isSwipeRefreshEnabled: LiveData<Boolean> = _isSwipeRefreshEnabled

    /**
     * This is true only after a successful load with null or empty data; it stays false while
     * loading and after an error.
     */
    val emptyMessageVisibility: LiveData<Boolean> =
        Transformations.map(_areas) {
            it.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
        }
    val errorMessageVisibility: LiveData<Boolean> =
        Transformations.map(_areas) { it.status == StateData.StateDataStatus.ERROR }

    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")
    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    /**
     * Uses .value, so it must be called on the main thread. Having a parent area hides the
     * all-areas flag and turns off swipe refresh.
     */
    internal fun setParentArea(parentArea: Area) {
        this.parentArea = parentArea
        _areaAllFlagVisibility.value = false
        _isSwipeRefreshEnabled.value = false
    }

    /**
     * Uses postValue, so it may be called from any thread, and observers see the name later.
     */
    internal fun setParentGroup(parentGroup: Group) {
        this.parentGroup = parentGroup
        _parentGroupName.postValue(parentGroup.name)
    }

    /**
     * Call the parent setters before this. Without a parent area, invalidate runs on the caller's
     * thread before the IO fetch of all areas starts; with one, only that area's id is fetched.
     */
    fun fetch() {
        if (parentArea == null) areasUseCase.invalidate()
        CoroutineScope(Dispatchers.IO).launch {
            if (parentArea != null) areasUseCase.fetchBy(parentArea!!.id) else areasUseCase.fetchAll()
        }
    }

    /**
     * The flag is posted before the launch, so it rises before the work starts. Every leaf of the
     * given area is enabled in one use-case call.
     */
    fun onChecked(area: Area) {
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            areasUseCase.enableAreas(area.leafs)
            _isBlockingLoading.postValue(false)
        }
    }

    fun onUnchecked(area: Area) {
        _isBlockingLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            areasUseCase.disableAreas(area.leafs)
            _isBlockingLoading.postValue(false)
        }
    }

    fun onAllAreasChecked() {
        _isBlockingLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            areasUseCase.checkAreaAllFlag()
            _isBlockingLoading.postValue(false)
        }
    }

    fun onAllAreasUnchecked() {
        _isBlockingLoading.postValue(true)

        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            areasUseCase.unCheckAreaAllFlag()
            _isBlockingLoading.postValue(false)
        }
    }
}
