/*
 * Exposes an intervention's additional info to a screen and keeps a per-key cache of value pairs
 * that is later written back to storage. Each SUCCESS state from the use case is put into
 * _intervention, merged into updatedInterventionAdditionalInfo, and saved to storage when no copy
 * is stored yet or the stored copy has no additional info. The display model pairs each fetched
 * value with the stored one for the same key. updateInterventionAdditionalInfoDetail acts on one
 * cached pair, and storeUpdatedInterventionDetail writes the whole cache into the stored
 * intervention, which needs an earlier SUCCESS to have set interventionId.
 */
package com.callador.momentum.intervention.detail.additional_info.view_model

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.generic.extensions.updateOldValue
import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.use_case.InterventionDetailStorageUseCase
import ch.callador.core.intervention.detail.use_case.InterventionDetailUseCase
import ch.callador.core.service_locator.ServiceLocator

import com.callador.momentum.intervention.detail.additional_info.converter.toInterventionAdditionalInfoDisplayModel
import com.callador.momentum.intervention.detail.additional_info.display_model.InterventionDetailAdditionalInfoDisplayModel
import com.callador.momentum.intervention.detail.additional_info.view_model.factory.InterventionDetailAdditionalInfoViewModelFactory
import com.callador.momentum.intervention.detail.converter.cloneWithUpdateAdditionalInfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InterventionDetailAdditionalInfoViewModel(private val interventionDetailUseCase: InterventionDetailUseCase,private val interventionDetailStorageUseCase: InterventionDetailStorageUseCase) : ViewModel() {

    /**
     * Set only while handling a SUCCESS state; while null, storeUpdatedInterventionDetail writes
     * nothing.
     */
    private var interventionId : Int? = null
    private val _intervention = MediatorLiveData<StateData<InterventionDetail>>()
    val additionalInfo : LiveData<InterventionDetailAdditionalInfoDisplayModel?>
    val isLoading : LiveData<Boolean>
    /**
     * Keyed by additional-info key. Entries are added or overwritten on each SUCCESS and never
     * removed, so keys from earlier states stay in the cache.
     */
    private var updatedInterventionAdditionalInfo : HashMap<String,StringPair> = HashMap()
    val emptyMessageVisibility: LiveData<Boolean>
    val emptyMessageResourceName: LiveData<String> = MutableLiveData<String>("no_data_found")

    init {
        // Only SUCCESS states are forwarded, so LOADING and error states from the use case never
        // reach the mapped LiveData; isLoading reads them from the use case itself.
        _intervention.addSource(interventionDetailUseCase.interventionStateLiveData()) {
            if (it.status == StateData.StateDataStatus.SUCCESS) {
                _intervention.value = it
                it.data?.let { interventionDetail ->
                    saveInterventionDetailIfNecessary(interventionDetail)
                }
            }
        }
        additionalInfo = Transformations.map(_intervention) { state ->
            val intervention = interventionDetailStorageUseCase.getInterventionDetail(state.data?.id ?: -1)

            state.data?.toInterventionAdditionalInfoDisplayModel(originAdditionalInfoList = intervention?.additionalInfo)
        }
        // True only for LOADING; every other status, errors included, reports false.
        isLoading = Transformations.map(interventionDetailUseCase.interventionStateLiveData()) { state ->
            state.status == StateData.StateDataStatus.LOADING
        }
        // _intervention is only ever given SUCCESS states, so the status check passes and
        // visibility depends on additionalInfo being null or empty.
        emptyMessageVisibility = Transformations.map(_intervention) { state ->
            state.status == StateData.StateDataStatus.SUCCESS && state.data?.additionalInfo.isNullOrEmpty()
        }
    }
    companion object {
        /**
         * ViewModelProvider returns the instance scoped to the fragment and builds it through the
         * factory only when none exists yet.
         */
        fun create(fragment: Fragment, interventionId : Int, serviceLocator: ServiceLocator) = ViewModelProvider(
            fragment,
            InterventionDetailAdditionalInfoViewModelFactory(fragment.requireContext(),interventionId,serviceLocator)
        )[InterventionDetailAdditionalInfoViewModel::class.java]
    }

    fun fetchBy(id : Int) {
        // Nothing is returned here; results come back through interventionStateLiveData, which
        // init observes.
        CoroutineScope(Dispatchers.IO).launch {
            interventionDetailUseCase.fetchBy(id)
        }
    }

    private fun saveInterventionDetailIfNecessary(intervention: InterventionDetail) {
        // Storage is read once before both steps, so both see the stored state from before this
        // detail could be saved.
        val storedIntervention = getStoredInterventionDetail(intervention.id)
        //We save the local additional info for the current intervention
        this.saveLocalAdditionalInfo(intervention,storedIntervention)
        //We store the intervention if necessary
        this.storeInterventionIfNecessary(storedIntervention,intervention)
    }

    private fun getStoredInterventionDetail(interventionId: Int): InterventionDetail? {
        return interventionDetailStorageUseCase.getInterventionDetail(interventionId)
    }

    private fun saveLocalAdditionalInfo(intervention: InterventionDetail,storedIntervention: InterventionDetail?) {
        // Each cached pair holds the fetched value and the stored value for that key.
        intervention.toInterventionAdditionalInfoDisplayModel(originAdditionalInfoList = storedIntervention?.additionalInfo).info?.forEach { additionalInfoDisplayModel ->
            this.updatedInterventionAdditionalInfo[additionalInfoDisplayModel.key] = additionalInfoDisplayModel.value
        }
        this.interventionId = intervention.id
    }

    private fun storeInterventionIfNecessary(storedIntervention: InterventionDetail?,intervention: InterventionDetail){
       // Saves when nothing is stored for the id, or when the stored copy has null additional info
       // and the fetched one does not; otherwise the stored copy is kept.
       storedIntervention?.let {
           if (storedIntervention.additionalInfo == null && intervention.additionalInfo != null) {
               interventionDetailStorageUseCase.update(intervention)
           }
       } ?: run {
           interventionDetailStorageUseCase.update(intervention)
       }
    }

    fun updateInterventionAdditionalInfoDetail(key: String) {
        // An unknown key gives null and is ignored.
        val additionalInfoValue = this.updatedInterventionAdditionalInfo[key]
        // The returned value is discarded, so any effect rests on the cached pair itself; storage
        // changes only when storeUpdatedInterventionDetail runs.
        additionalInfoValue?.updateOldValue()
    }

    fun storeUpdatedInterventionDetail() {
        this.interventionId?.let {
            // Builds on the stored copy rather than the latest fetched state and applies the whole
            // cache; if nothing is stored for the id, nothing is written.
            val intervention = interventionDetailStorageUseCase.getInterventionDetail(it)
            intervention?.let {
                interventionDetailStorageUseCase.update(it.cloneWithUpdateAdditionalInfo(this.updatedInterventionAdditionalInfo))
            }
        }
    }
}
