/*
 * Backs a screen showing one intervention's mission details. fetchBy asks the detail use case to
 * load an intervention, and the use case's state stream feeds both isLoading and, filtered to
 * successes only, the private mediator. Each success is published, rebuilt into an editable
 * display-model copy merged with any locally stored detail, and written to storage only when
 * nothing is stored yet. The screen marks edited field groups with updateInterventionDetail and
 * saves them with storeUpdatedInterventionDetail, which merges the copy with the stored one.
 * Button and permission checks read the latest successful detail.
 */
package com.callador.momentum.intervention.detail.mission_information.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.extensions.updateOldValue
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.enums.InterventionDetailItemType
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCase
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.intervention.status.enums.InterventionStatusEnum
import ch.callador.core.intervention.status.enums.ResolverStatusTypeEnum
import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.detail.converter.mergeInterventionDetailWithStored
import com.callador.momentum.intervention.detail.converter.toInterventionDetail
import com.callador.momentum.intervention.detail.converter.toInterventionDisplayModel
import com.callador.momentum.intervention.detail.display_model.InterventionDetailDisplayModel
import com.callador.momentum.intervention.detail.mission_information.view_model.factory.InterventionDetailMissionInformationViewModelFactory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionDetailMissionInformationViewModel(
    private val interventionDetailUseCase: InterventionDetailUseCase,
    private val interventionDetailStorageUseCase: InterventionDetailStorageUseCase
) : ViewModel() {

    /**
     * Receives only SUCCESS states from the init block, so loading and error states never reach
     * intervention or showAttendeesButton.
     */
    private val _intervention: MediatorLiveData<StateData<InterventionDetail>> =
        MediatorLiveData()

    /**
     * Stays null until the first success and is replaced on every later success, so marks made on
     * the old copy but not yet stored are discarded.
     */
    private var updatedInterventionDetail: InterventionDetailDisplayModel? = null

    /**
     * Reads local storage on each emission and merges it in, so the screen shows stored edits
     * layered over the fetched detail. The -1 fallback only applies if data turns null between the
     * two reads.
     */
    val intervention: LiveData<InterventionDetailDisplayModel?> = Transformations.map(_intervention) {

        it.data?.let { intervention ->
            return@map intervention.toInterventionDisplayModel(
                getStoredInterventionDetail(
                    it.data?.id ?: -1
                )
            )
        }

        return@map null
    }

    /**
     * A mapped LiveData only updates while it has an active observer, so this returns false unless
     * showAttendeesButton is observed.
     */
    fun showAttendees(): Boolean = showAttendeesButton.value ?: false

    /**
     * True only when the current resolver status type is MISSION_CREATED. Any null along the
     * chain, including no successful load yet, gives false.
     */
    fun enableActionsOnRescuers(): Boolean =
        _intervention.value?.data?.userStatus?.current?.type == ResolverStatusTypeEnum.MISSION_CREATED
    /**
     * Shows the button only for a successful load whose status id, as a string, equals the ACTIVE
     * enum id. It then follows the user's showAttendeeList flag, with null giving false.
     */
    val showAttendeesButton: LiveData<Boolean> = Transformations.map(_intervention) {
        if (it.status == StateData.StateDataStatus.SUCCESS) {
            if (it.data!!.status.id.toString() == InterventionStatusEnum.ACTIVE.id)
                return@map it.data?.userStatus?.current?.showAttendeeList ?: false
        }

        return@map false
    }

    /**
     * Maps the use case's stream directly rather than the mediator, because the mediator never
     * receives LOADING states.
     */
    val isLoading: LiveData<Boolean> = Transformations.map(interventionDetailUseCase.interventionStateLiveData()) {

        return@map it.status == StateData.StateDataStatus.LOADING
    }


    init {
        _intervention.addSource(interventionDetailUseCase.interventionStateLiveData()) {
            // only successful results are published and kept as the local copy
            if (it.status === StateData.StateDataStatus.SUCCESS) {
                // Set before the copy is stored, so the mapping compares against the earlier copy.
                _intervention.value = it

                it.data?.let { interventionFresh ->
                    saveInterventionDetailIfNecessary(interventionFresh)
                }
            }
        }
    }

    /**
     * Returns nothing. The result comes back through interventionStateLiveData, which the init
     * block observes. The coroutine scope is created here and is not tied to the ViewModel.
     */
    fun fetchBy(id: Int) {
        // fetch the intervention detail

        CoroutineScope(Dispatchers.IO).launch {
            interventionDetailUseCase.fetchBy(id)
        }
    }

    /**
     * If there is no local copy yet, the chain stops at the null and nothing is written. The 0 id
     * is only read in that case.
     */
    fun storeUpdatedInterventionDetail() {
        val storedInterventionDetail = interventionDetailStorageUseCase.getInterventionDetail(
            updatedInterventionDetail?.id ?: 0
        )
        updatedInterventionDetail?.mergeInterventionDetailWithStored(storedInterventionDetail)?.let {
            interventionDetailStorageUseCase.update(it)
        }
    }

    private fun getStoredInterventionDetail(interventionId: Int): InterventionDetail? =
        interventionDetailStorageUseCase.getInterventionDetail(interventionId)

    /**
     * Callers pass the ordinal of an InterventionDetailItemType. An unmatched value, or a call
     * made before the first successful load, changes nothing. DATETIME covers both creation time
     * and title.
     */
    fun updateInterventionDetail(itemType: Int) {

        if (itemType == InterventionDetailItemType.DATETIME.ordinal) {

            updatedInterventionDetail?.creationTime?.updateOldValue()
            updatedInterventionDetail?.title?.updateOldValue()

        } else if (itemType == InterventionDetailItemType.COORDINATES.ordinal) {

            updateInterventionDetailCoordinates()

        } else if (itemType == InterventionDetailItemType.PATIENT_NAME.ordinal) {

            updateInterventionDetailPatientName()

        } else if (itemType == InterventionDetailItemType.CONTACT.ordinal) {

            updateInterventionDetailContact()

        } else if (itemType == InterventionDetailItemType.LOCATION.ordinal) {

            updateInterventionDetailLocation()

        } else if (itemType == InterventionDetailItemType.SHORT_DESCRIPTION.ordinal) {

            updatedInterventionDetail?.shortDescription?.updateOldValue()

        } else if (itemType == InterventionDetailItemType.OBSERVATIONS.ordinal) {

            updatedInterventionDetail?.observations?.updateOldValue()

        } else if (itemType == InterventionDetailItemType.ESTIMATED_TIME.ordinal) {

            updatedInterventionDetail?.estimatedTime?.updateOldValue()

        }

    }

    /**
     * Calls updateOldValue on both latitude and longitude, because they are edited as one item.
     */
    private fun updateInterventionDetailCoordinates() {

        updatedInterventionDetail?.coordinates?.latitude?.updateOldValue()
        updatedInterventionDetail?.coordinates?.longitude?.updateOldValue()
    }

    private fun updateInterventionDetailPatientName() {

        updatedInterventionDetail?.name?.updateOldValue()
        updatedInterventionDetail?.surname?.updateOldValue()

    }

    private fun updateInterventionDetailContact() {

        updatedInterventionDetail?.contact?.name?.updateOldValue()
        updatedInterventionDetail?.contact?.address?.updateOldValue()
        updatedInterventionDetail?.contact?.phone?.updateOldValue()

    }

    private fun updateInterventionDetailLocation() {

        updatedInterventionDetail?.place?.updateOldValue()
        updatedInterventionDetail?.floor?.updateOldValue()
        updatedInterventionDetail?.civicNumber?.updateOldValue()
        updatedInterventionDetail?.street?.updateOldValue()

    }

    /**
     * Reads storage once and uses that result for both steps. For example, on the first fetch of
     * id 42 with nothing stored, the copy is built without stored data and then saved. Later
     * fetches find the stored detail, so only the local copy is rebuilt and storage is left
     * unchanged.
     */
    private fun saveInterventionDetailIfNecessary(interventionDetail: InterventionDetail) {

        val storedIntervention = getStoredInterventionDetail(interventionDetail.id)

        updateLocalInterventionCopy(interventionDetail, storedIntervention)

        storeInterventionDetail(storedIntervention)
    }

    private fun updateLocalInterventionCopy(
        interventionDetail: InterventionDetail,
        storedIntervention: InterventionDetail?
    ) {
        updatedInterventionDetail = interventionDetail.toInterventionDisplayModel(storedIntervention)
    }

    private fun storeInterventionDetail(storedIntervention: InterventionDetail?) {

        // Inside this branch the argument is always null, so the conversion receives no stored
        // data.
        if (storedIntervention == null) {
            updatedInterventionDetail?.toInterventionDetail(
                storedIntervention
            )?.let {
                interventionDetailStorageUseCase.update(it)
            }
        }
    }

    companion object {
        /**
         * ViewModelProvider only calls the factory when this fragment has no instance yet. An
         * existing instance keeps the interventionId it was created with.
         */
        fun create(
            fragment: Fragment,
            interventionId: Int,
            serviceLocator: ServiceLocator
        ): InterventionDetailMissionInformationViewModel {
            val viewModelFactory = InterventionDetailMissionInformationViewModelFactory(
                fragment.requireContext(),
                interventionId,
                serviceLocator
            )
            return ViewModelProvider(fragment, viewModelFactory).get(
                InterventionDetailMissionInformationViewModel::class.java
            )
        }
    }
}
