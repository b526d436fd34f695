/*
 * Holds one intervention as Gson decodes it from JSON, in the shape the converter reads into the
 * domain model.
 */
package ch.callador.api.intervention.list.model

import com.google.gson.annotations.SerializedName

data class InterventionDto(
    val id: Int,
    val type: String?,
    val latitude: Double,
    val longitude: Double,
    val distance: String?,
    val place: String,
    val street: String?,
    val floor: String?,

    @SerializedName("civic_number")
    val civicNumber: String?,
    @SerializedName("record_state")
    val recordState: String?,
    @SerializedName("intervention_state")
    val interventionState: String?,
    @SerializedName("external_code")
    val externalCode: String?,
    val name: String?,
    val title: String?,
    val observation: String?,
    @SerializedName("estimated_time")
    val estimatedTime: String?,
    @SerializedName("expiration_time")
    val expirationTime: String?,
    @SerializedName("creation_time")
    val creationTime: String,
    @SerializedName("update_time")
    val updateTime: String?,
    val groupList: List<InterventionGroupDto>?,

    @SerializedName("completed_status_required")
    val isCompletedStatusRequired: Boolean,

)
