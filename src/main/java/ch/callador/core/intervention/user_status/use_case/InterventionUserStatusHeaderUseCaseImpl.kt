/*
 * Turns the intervention detail state and the user's picket flag into three LiveData streams for a
 * header: the current user status name, its color, and whether the header is shown. The name and
 * color mediators react only to SUCCESS and ERROR states of the detail stream. Visibility is
 * recomputed whenever either source emits, reading the latest value of both. Every value is
 * posted, so observers receive it later on the main thread. Sources only feed a mediator while it
 * has an active observer.
 */
package ch.callador.core.intervention.user_status.use_case

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

import ch.callador.core.generic.live_data.StateData
import ch.callador.core.intervention.detail.model.InterventionDetail
import ch.callador.core.intervention.detail.repository.InterventionDetailRepository
import ch.callador.core.intervention.status.enums.InterventionStatusEnum
import ch.callador.core.user.profile.repository.UserProfileRepository

/**
 * Both repository streams are read once here, so each instance stays bound to the intervention of
 * the detail repository it was given.
 */
class InterventionUserStatusHeaderUseCaseImpl(interventionDetailRepository: InterventionDetailRepository,
                                              userProfileRepository: UserProfileRepository) : InterventionUserStatusHeaderUseCase {

    //****************************************** PRIVATE FIELDS ******************************************

    /**
     * Intervention detail
     */
    private val _interventionDetail: LiveData<StateData<InterventionDetail>> = interventionDetailRepository.interventionStateLiveData()

    /**
     * Is Picket
     */
    private val _isPicket: LiveData<Boolean> = userProfileRepository.isPicketLiveData()


    //****************************************** PRIVATE OBSERVERS ******************************************

    /**
     * User name
     */
    private val _nameLiveData: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // A state other than SUCCESS or ERROR, such as loading, posts nothing and keeps the
        // previous name.
        this.addSource(_interventionDetail) {
            if (it.status == StateData.StateDataStatus.SUCCESS)
                // A null data, userStatus or current gives a null name.
                postValue(it.data?.userStatus?.current?.name)
            else if (it.status == StateData.StateDataStatus.ERROR)
                // On ERROR the name is cleared to null.
                postValue(null)
        }

    }

    /**
     * User color
     */
    private val _colorLiveData: MediatorLiveData<String> = MediatorLiveData<String>().apply {
        // Same rules as the name: other states keep the last color, and ERROR clears it.
        this.addSource(_interventionDetail) {
            if (it.status == StateData.StateDataStatus.SUCCESS)
                postValue(it.data?.userStatus?.current?.color)
            else if (it.status == StateData.StateDataStatus.ERROR)
                postValue(null)
        }
    }

    /**
     * Is visible
     */
    private val _isVisibleLiveData = MediatorLiveData<Boolean>().apply {
        // Both sources call the same function because it reads the current value of both, so the
        // result combines them whichever one emitted.
        this.addSource(_interventionDetail) { calculateVisibility() }
        this.addSource(_isPicket) { calculateVisibility() }
    }

    //***************************************** PUBLIC PROPERTIES *******************************************

    override fun nameLiveData(): LiveData<String> {
        return _nameLiveData
    }

    override fun colorLiveData(): LiveData<String> {
        return _colorLiveData
    }

    override fun isVisibleLiveData(): LiveData<Boolean> {
        return _isVisibleLiveData
    }

    //***************************************** PRIVATE METHODS ********************************************

    @SuppressLint("NullSafeMutableLiveData")
    private fun calculateVisibility(){
        val isPicket = _isPicket.value
        val interventionDetail = _interventionDetail.value
        // Picket wins over any detail state; a null flag, before the first emission, counts as not
        // picket.
        if (isPicket == true)
            _isVisibleLiveData.postValue(true)
        else if (interventionDetail?.status == StateData.StateDataStatus.SUCCESS) {
            // Visible only when the intervention status id, as text, equals ACTIVE.id and the
            // current user status name is not blank; an active intervention whose name is "" or
            // missing stays hidden.
            _isVisibleLiveData.postValue(
                interventionDetail.data?.status?.id.toString() == InterventionStatusEnum.ACTIVE.id &&
                    interventionDetail
                        .data
                        ?.userStatus
                        ?.current
                        ?.name
                        .isNullOrBlank().not())
        } else if (interventionDetail?.status == StateData.StateDataStatus.ERROR) {
            // ERROR hides the header; states other than SUCCESS or ERROR post nothing, so the last
            // visibility stays.
            _isVisibleLiveData.postValue(false)
        }
    }
}
