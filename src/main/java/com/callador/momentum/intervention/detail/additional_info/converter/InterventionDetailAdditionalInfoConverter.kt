/*
 * Builds the additional-info display model for an intervention by pairing each current entry's
 * value with the value stored under the same key in a reference list. The result keeps the order
 * of the detail's own entries.
 */
package com.callador.momentum.intervention.detail.additional_info.converter

import ch.callador.core.generic.data_class.StringPair
import ch.callador.core.intervention.detail.model.InterventionAdditionalInfo
import ch.callador.core.intervention.detail.model.InterventionDetail

import com.callador.momentum.intervention.detail.additional_info.display_model.AdditionalInfo
import com.callador.momentum.intervention.detail.additional_info.display_model.InterventionDetailAdditionalInfoDisplayModel

fun InterventionDetail.toInterventionAdditionalInfoDisplayModel(originAdditionalInfoList: List<InterventionAdditionalInfo>?) : InterventionDetailAdditionalInfoDisplayModel {

    val additionalInfoDisplayModelList: MutableList<AdditionalInfo> = mutableListOf()
    // If a key repeats in the reference list, toMap keeps the last value; a null list leaves every
    // oldValue null, and a null additionalInfo gives an empty list.
    val originAdditionalInfoMap = originAdditionalInfoList?.map { it.key to it.value }?.toMap()
    this.additionalInfo?.forEachIndexed { _, additionalInfo ->
        val originAdditionalInfoForKeyValue = originAdditionalInfoMap?.get(additionalInfo.key)
        additionalInfoDisplayModelList.add(
            AdditionalInfo(
                key = additionalInfo.key,
                value = StringPair(
                    value = additionalInfo.value,
                    oldValue = originAdditionalInfoForKeyValue
                )
            )
        )
    }
    return InterventionDetailAdditionalInfoDisplayModel(
        info = additionalInfoDisplayModelList
    )
}
