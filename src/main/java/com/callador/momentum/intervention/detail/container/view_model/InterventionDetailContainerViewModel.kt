/*
 * Drives the intervention detail screen. It filters the use case's intervention state into a
 * private mediator and derives from it the current status, the next-status button label, the
 * visible tabs and the loading and error flags the view binds to. Fetches launch IO coroutines
 * that only call the use case, and their results come back through the state LiveData observed in
 * init. The showLoading flag is set by whichever fetch method ran last and is read both by that
 * observer's filter and by isLoading. A status change posts a view event for mission creation or a
 * multiple choice, or else calls the use case, refetches without loading and posts a
 * background-location event.
 */
package com.callador.momentum.intervention.detail.container.view_model

import android.app.Application
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModelProvider
import ch.callador.core.generic.event.Event
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.globals.services.gps.GpsService
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import ch.callador.core.intervention.detail.enums.InterventionDetailEventType
import ch.callador.core.intervention.detail.enums.InterventionTab
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.model.InterventionDetailEvent
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum
import ch.callador.core.service_locator.ServiceLocator
import com.callador.momentum.intervention.detail.container.view_model.factory.InterventionDetailContainerViewModelFactory
import com.callador.momentum.intervention.detail.converter.toCurrentUserStatusDisplayModel
import com.callador.momentum.intervention.detail.converter.toMultipleNextUserStatusDisplayModel
import com.callador.momentum.intervention.detail.converter.toNextUserStatusButtonLabel
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionDetailContainerViewModel(
    application: Application,
    private val interventionDetailUseCase: InterventionDetailUseCase,
    private val gpsService: GpsService
) : AndroidViewModel(application) {

    companion object {
        /**
         * Gets the instance through a ViewModelProvider scoped to the fragment, so the fragment
         * gets the same view model back while its scope lives; requireContext throws if the
         * fragment is not attached yet.
         */
        fun create(
            application: Application,
            fragment: Fragment,
            interventionId: Int,
            serviceLocator: ServiceLocator
        ): InterventionDetailContainerViewModel {
            val context = fragment.requireContext()
            val factory = InterventionDetailContainerViewModelFactory(
                application,
                context,
                interventionId,
                serviceLocator
            )
            return ViewModelProvider(
                fragment,
                factory
            ).get(InterventionDetailContainerViewModel::class.java)
        }
    }

    private var showLoading: Boolean = false

    /**
     * Used only in changeStatus's scope: any exception there posts a generic error and clears the
     * blocking spinner, whose reset at the end of the coroutine would otherwise be skipped; the
     * exception itself is discarded.
     */
    private val genericErrorHandler = CoroutineExceptionHandler { _, _ ->
        _errorEvent.postValue(Event(Error("generic_error")))
        _isBlockingLoading.postValue(false)
    }

    private val _errorEvent = MutableLiveData<Event<Error>>()
    val errorEvent: LiveData<Event<Error>> = _errorEvent

    private val _viewEvent = MutableLiveData<Event<InterventionDetailEvent>>()
    val viewEvent: LiveData<Event<InterventionDetailEvent>> = _viewEvent

    /**
     * Written only from the source observer in init, and every derived LiveData below maps it, so
     * they update only for states that pass that filter.
     */
    private val _intervention = MediatorLiveData<StateData<InterventionDetail>>()

    val currentUserStatusLiveData: LiveData<UserStatusDisplayModel?> = Transformations.map(_intervention) {
        it.data?.toCurrentUserStatusDisplayModel(getApplication())
    }

    val nextUserStatusButtonLabel: LiveData<String?> = Transformations.map(_intervention) {
        it.data?.toNextUserStatusButtonLabel()
    }

    /**
     * Tabs exist only in SUCCESS; for example, success with empty additionalInfo yields just
     * MISSION_INFORMATION, while LOADING or ERROR yields an empty list.
     */
    val activeTabs: LiveData<List<InterventionTab>> = Transformations.map(_intervention) {
        mutableListOf<InterventionTab>().apply {
            if (it.status == StateData.StateDataStatus.SUCCESS) {
                add(InterventionTab.MISSION_INFORMATION)
                if (!it.data?.additionalInfo.isNullOrEmpty()) {
                    add(InterventionTab.ADDITIONAL_INFORMATION)
                }
            }
        }
    }

    // Loading is only shown for fetches started with fetchBy
    val isLoading: LiveData<Boolean> = Transformations.map(_intervention) {
        // showLoading is read when the state arrives, not when the fetch started, so a later fetch
        // call decides how an earlier result is shown.
        it.status == StateData.StateDataStatus.LOADING && showLoading
    }

    private val _isBlockingLoading: MutableLiveData<Boolean> = MutableLiveData(false)
    val isBlockingLoading: LiveData<Boolean> = _isBlockingLoading

    val errorMessageVisibility: LiveData<Boolean> = Transformations.map(_intervention) {
        it.status == StateData.StateDataStatus.ERROR
    }

    val errorMessageResourceName: LiveData<String> = MutableLiveData("generic_error")

    init {
        // Without loading, only successful states are forwarded
        _intervention.addSource(interventionDetailUseCase.interventionStateLiveData()) {
            // With showLoading true every state passes, including LOADING and ERROR; with it false
            // only SUCCESS passes, so a silent refetch neither blanks the tabs nor shows the error
            // message.
            if (showLoading || (!showLoading && it.status == StateData.StateDataStatus.SUCCESS)) {
                _intervention.postValue(it)
            }
        }
    }

    fun fetchBy(id: Int) {
        showLoading = true
        // Returns at once; the view sees the result only through the use case's state LiveData
        // observed in init.
        CoroutineScope(Dispatchers.IO).launch {
            interventionDetailUseCase.fetchBy(id)
        }
    }

    fun fetchWithoutLoadingBy(id: Int) {
        showLoading = false
        CoroutineScope(Dispatchers.IO).launch {
            interventionDetailUseCase.fetchBy(id)
        }
    }

    fun changeToNextStatus() {
        _intervention.value?.data?.let { interventionDetail ->
            if (interventionDetail.userStatus?.next.isNullOrEmpty()) return
            if (interventionDetail.userStatus!!.next!!.size == 1) {
                val nextStatusId = interventionDetail.userStatus!!.next!![0].id
                val nextStatusType = interventionDetail.userStatus!!.next!![0].type
                // With exactly one next status, MISSION_CREATED opens mission creation instead of
                // changing the status; any other type is changed directly, and two or more options
                // go to a choice list.
                when (nextStatusType) {
                    ResolverStatusTypeEnum.MISSION_CREATED -> {
                        openMissionCreation(getNextUserStatus()!!)
                    }
                    else -> changeStatus(interventionDetail.id, nextStatusId)
                }
            } else {
                openMultipleStatusChoice(getMultipleNextUserStatus()!!)
            }
        }
    }

    private fun changeStatus(interventionId: Int, nextUserStatusId: Int) {
        // Posted before launching, so the screen is blocked during the location lookup and the
        // status change.
        _isBlockingLoading.postValue(true)
        CoroutineScope(Dispatchers.IO + genericErrorHandler).launch {
            val locationAsGpsInfo = gpsService.getLocationAsGpsInfo()
            interventionDetailUseCase.changeUserStatus(
                interventionId,
                nextUserStatusId,
                locationAsGpsInfo
            )
            // Refetches without loading, so the old detail stays visible until the updated SUCCESS
            // state arrives; this also sets showLoading to false from the IO thread.
            fetchWithoutLoadingBy(interventionId)
            _isBlockingLoading.postValue(false)
            // Reached only when the status change did not throw; on an exception the handler runs
            // instead and no event is posted.
            postViewEvent(
                type = InterventionDetailEventType.START_BACKGROUND_LOCATION_SERVICE,
                data = null
            )
        }
    }

    private fun openMissionCreation(userStatus: AttendeesStatus) {
        postViewEvent(
            type = InterventionDetailEventType.OPEN_MISSION_CREATION,
            data = userStatus
        )
    }

    private fun openMultipleStatusChoice(userStatus: List<UserStatusDisplayModel>) {
        postViewEvent(
            type = InterventionDetailEventType.OPEN_MULTIPLE_STATUS_CHOICE,
            data = userStatus
        )
    }

    /**
     * All view events use postValue, so callers on IO threads, such as changeStatus's coroutine,
     * can post them.
     */
    private fun postViewEvent(type: InterventionDetailEventType, data: Any?) {
        _viewEvent.postValue(
            Event(
                InterventionDetailEvent(
                    type = type,
                    data = data
                )
            )
        )
    }

    /**
     * Returns the raw first next status from the model, while the multiple-choice path converts
     * the list into display models.
     */
    private fun getNextUserStatus() =
        _intervention.value?.data?.userStatus?.next?.get(0)

    private fun getMultipleNextUserStatus() =
        _intervention.value?.data?.toMultipleNextUserStatusDisplayModel(getApplication())
}
