/*
 * Wraps the additional-info entries the screen shows, possibly null.
 */
package com.callador.momentum.intervention.detail.additional_info.display_model

data class InterventionDetailAdditionalInfoDisplayModel(
    var info: List<AdditionalInfo>?
)
