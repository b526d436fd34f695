/*
 * Turns one loading/success/error stream of attendees from the use case into the LiveData a
 * fragment binds to. A private mediator re-posts that stream, filtered by the showLoading flag,
 * and every public LiveData except the constant resource names and the intervention-detail flag is
 * a map over it. Fetch and action methods run use-case calls on IO coroutines, while check and
 * select calls go straight to the use case. Their results come back through the same stream. The
 * press handlers read selectedAttendee.value, which stays current only while that LiveData is
 * observed.
 */
package ch.callador.core.intervention.attendees.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.filters.generic.use_case.FiltersUseCase
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.attendees.converter.toAttendeesActionsDisplayModel
import ch.callador.core.intervention.attendees.converter.toInterventionAttendeeDisplayModel
import ch.callador.core.intervention.attendees.converter.toInterventionAttendeesDisplayModel
import ch.callador.core.intervention.attendees.display_model.AttendeesActionDisplayModel
import ch.callador.core.intervention.attendees.display_model.InterventionAttendeeDisplayModel
import ch.callador.core.intervention.attendees.factory.InterventionAttendeesViewModelFactory
import ch.callador.core.intervention.attendees.model.InterventionAttendeeWithStates
import ch.callador.core.intervention.attendees.use_case.InterventionAttendeesUseCase
import ch.callador.core.service_locator.ServiceLocator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionAttendeesViewModel(
    private val interventionAttendeesUseCase: InterventionAttendeesUseCase,
    private val filtersUseCase: FiltersUseCase
) : ViewModel() {

    companion object {

        /**
         * The provider is keyed on the fragment, so the factory only builds the instance the first
         * time. Later calls for the same fragment return the existing view model, and the
         * interventionId passed then is not used.
         */
        fun create(
            fragment: Fragment,
            serviceLocator: ServiceLocator,
            interventionId: Int
        ): InterventionAttendeesViewModel {
            val context = fragment.requireContext()
            val factory = InterventionAttendeesViewModelFactory(
                context,
                serviceLocator,
                interventionId
            )
            return ViewModelProvider(fragment, factory).get(InterventionAttendeesViewModel::class.java)
        }

        /**
         * The provider's default factory cannot build this class, because its constructor needs
         * arguments. So this returns an instance only if one already exists for parentFragment,
         * and the resulting exception otherwise becomes null.
         */
        fun getFrom(parentFragment: Fragment): InterventionAttendeesViewModel? {
            return try {
                ViewModelProvider(parentFragment).get(
                    InterventionAttendeesViewModel::class.java
                )
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * fetchBy sets this to true and fetchWithoutLoadingBy sets it to false. It decides which
     * states pass the mediator and whether isLoading can report true.
     */
    private var showLoading = false
    private val _attendees = MediatorLiveData<StateData<List<InterventionAttendeeWithStates>>>()

    init {
        _attendees.addSource(interventionAttendeesUseCase.attendeesStateLiveData()) {
            // With showLoading true every state passes. With it false only SUCCESS passes, so a
            // silent refresh never shows loading or error UI. postValue delivers the state on the
            // main thread.
            if (showLoading || (!showLoading && it.status == StateData.StateDataStatus.SUCCESS))
                _attendees.postValue(it)
        }
    }

    val attendees: LiveData<List<InterventionAttendeeDisplayModel>> =
        Transformations.map(_attendees) {
            it?.data?.toInterventionAttendeesDisplayModel() ?: emptyList()
        }

    val attendeesActions: LiveData<List<AttendeesActionDisplayModel>> =
        Transformations.map(_attendees) { state ->
            state?.data?.let { getAllUniqueNextStatusForCheckedAttendees(it) } ?: emptyList()
        }

    val selectedAttendee: LiveData<InterventionAttendeeDisplayModel?> =
        Transformations.map(_attendees) { state ->
            state?.data?.firstOrNull { it.selected }?.toInterventionAttendeeDisplayModel()
        }

    val selectedAttendeesActions: LiveData<List<AttendeesActionDisplayModel>> =
        Transformations.map(_attendees) { state ->
            state?.data?.let { getAllUniqueNextStatusForSelectedAttendees(it) } ?: emptyList()
        }

    val selectAllStatus: LiveData<Boolean> =
        Transformations.map(_attendees) {
            // True when every attendee is checked. An empty list gives 0 == 0, so it also yields
            // true.
            it?.data?.let { attendees ->
                attendees.filter { attendee ->
                    attendee.checked
                }.size == attendees.size
            } ?: false
        }

    val isLoading: LiveData<Boolean> =
        Transformations.map(_attendees) {
            // showLoading is read when a state is mapped, not when it was posted.
            it?.status == StateData.StateDataStatus.LOADING && this.showLoading
        }

    val emptyMessageVisibility: LiveData<Boolean> =
        Transformations.map(_attendees) {
            // The empty message shows only after a successful load whose data is null or has no
            // items.
            it?.status == StateData.StateDataStatus.SUCCESS && it.data.isNullOrEmpty()
        }


    val errorMessageVisibility: LiveData<Boolean> =
        Transformations.map(_attendees) {
            it?.status == StateData.StateDataStatus.ERROR
        }

    val emptyMessageResourceName: LiveData<String> = MutableLiveData("no_data_found")

    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    private val _showInterventionDetail: MutableLiveData<Boolean> =
        MutableLiveData(false)

    val showInterventionDetail: LiveData<Boolean> = _showInterventionDetail


    // Business logic

    private fun getAllUniqueNextStatusForCheckedAttendees(
        attendees: List<InterventionAttendeeWithStates>
    ): List<AttendeesActionDisplayModel> =
        attendees
            .filter { it.status?.next != null }
            .flatMap { it.status?.next.orEmpty() }
            .filter { it.type != null }
            .distinct()
            .toAttendeesActionsDisplayModel(
                interventionAttendeesUseCase.getCommonNextStatusAmongCheckedAttendees()
            )

    /**
     * Unlike the checked variant, which gathers next statuses from every attendee in the list,
     * this keeps only selected attendees. For example, next lists [A, B] and [B, C] become [A, B,
     * C] after distinct, and entries without a type are dropped.
     */
    private fun getAllUniqueNextStatusForSelectedAttendees(
        attendees: List<InterventionAttendeeWithStates>
    ): List<AttendeesActionDisplayModel> =
        attendees
            .filter { it.selected }
            .filter { it.status?.next != null }
            .flatMap { it.status?.next.orEmpty() }
            .filter { it.type != null }
            .distinct()
            .toAttendeesActionsDisplayModel(
                interventionAttendeesUseCase.getCommonNextStatusOfSelectedAttendee()
            )

    /**
     * The flag is set before the launch, so the states produced by this fetch are filtered with
     * it. Each call starts a new IO scope.
     */
    fun fetchBy(interventionId: Int) {
        showLoading = true
        CoroutineScope(Dispatchers.IO).launch {
            interventionAttendeesUseCase.fetchAttendeesBy(interventionId)
        }
    }

    fun fetchWithoutLoadingBy(interventionId: Int) {
        showLoading = false
        CoroutineScope(Dispatchers.IO).launch {
            interventionAttendeesUseCase.fetchAttendeesBy(interventionId)
        }
    }

    fun checkAttendee(id: Int) {
        interventionAttendeesUseCase.checkAttendee(id)
    }

    fun checkAttendees() {
        // This uses the current mapped display list. If attendees has no value yet, for instance
        // because it is unobserved, nothing gets checked.
        attendees.value?.let {
            interventionAttendeesUseCase.checkAttendees(it.map { attendee -> attendee.id })
        }
    }

    fun uncheckAttendee(id: Int) {
        interventionAttendeesUseCase.uncheckAttendee(id)
    }

    fun uncheckAttendees() {
        interventionAttendeesUseCase.uncheckAttendees()
    }

    // Actions

    fun onCheckedAttendeesActionPressed(interventionId: Int, action: AttendeesActionDisplayModel) {
        // Only next statuses with a type contribute ids. After the filter, every remaining type is
        // non-null.
        val actionIds = action.nextStatus.filter { it.type != null }.map { it.type!!.id }
        CoroutineScope(Dispatchers.IO).launch {
            interventionAttendeesUseCase.changeStatusToCheckedAttendees(
                interventionId,
                actionIds)
            // After the status change, every check is cleared, then the list is refetched with
            // loading shown.
            uncheckAttendees()
            fetchBy(interventionId)
        }
    }

    fun onSelectedAttendeeActionPressed(interventionId: Int, action: AttendeesActionDisplayModel) {
        val actionIds = action.nextStatus.filter { it.type != null }.map { it.type!!.id }
        CoroutineScope(Dispatchers.IO).launch {
            interventionAttendeesUseCase.changeStatusToSelectedAttendee(
                interventionId,
                actionIds)
            // No checks are cleared here. The list is refetched with loading shown.
            fetchBy(interventionId)
        }
    }

    /**
     * A map tap closes both the intervention detail and the attendee selection.
     */
    fun onMapPressed() {
        deselectIntervention()
        deselectAttendee()
    }

    fun onAttendeePressed(id: Int) {
        deselectIntervention()
        // If an attendee is already selected, any tap only deselects it and ignores id. For
        // example, with A selected, tapping B clears A and leaves B unselected.
        if (selectedAttendee.value == null) {
            interventionAttendeesUseCase.selectAttendee(id)
        } else {
            deselectAttendee()
        }
    }

    fun onInterventionPressed() {
        deselectAttendee()
        // This toggles the flag, and the !! relies on its initial false. Because postValue applies
        // later on the main thread, an immediate second call reads the old value.
        _showInterventionDetail.postValue(!_showInterventionDetail.value!!)
    }

    fun onGreyBackgroundPressed() {
        deselectAttendee()
        deselectIntervention()
    }

    private fun deselectAttendee() {
        // This skips the use-case call when nothing is selected. It depends on selectedAttendee
        // holding a current value.
        if (selectedAttendee.value != null) {
            interventionAttendeesUseCase.deselectAttendee()
        }
    }

    private fun deselectIntervention() {
        if (_showInterventionDetail.value!!) {
            this._showInterventionDetail.postValue(false)
        }
    }

    // Filters

    fun hasActiveFilters(): Boolean {
        return filtersUseCase.hasActiveFilters()
    }
}
