/*
 * Holds an intervention's details as the API layer receives them. Only status and userStatus are
 * required among the nested objects.
 */
package ch.callador.api.intervention.detail.model

/**
 * Turned into the core model by toInterventionDetail, which needs the attendee statuses to resolve
 * userStatus.
 */
data class InterventionDetailDto(
    val id: Int,
    val title: String?,
    val creationTime: String?,
    val estimatedTime: Int?,
    val name: String?,
    val surname: String?,
    val status: InterventionStatusDto,
    val place: String?,
    val street: String?,
    val civicNumber: String?,
    val floor: String?,
    val area: InterventionAreaDto?,
    val groups: List<InterventionGroupDto>?,
    val latitude: Double?,
    val longitude: Double?,
    val shortDescription: String?,
    val observation: String?,
    val userStatus: InterventionUserStatusDto,
    val contact: InterventionContactDto?,
    val additionalInfo: List<InterventionAdditionalInfoDto>?
)
