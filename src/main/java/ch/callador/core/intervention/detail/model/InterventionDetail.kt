/*
 * Bundles what is known about one intervention, such as timing, person, status, address,
 * coordinates, groups, notes, contact and extra info.
 */
package ch.callador.core.intervention.detail.model

/**
 * Only id and status are required; userStatus is the sole var, and reassigning it changes this
 * instance's equals and hashCode.
 */
data class InterventionDetail(
    val id: Int,
    val title: String?,
    val creationTime: String?,
    val estimatedTime: Int?,
    val name: String?,
    val surname: String?,
    val status: InterventionStatus,
    val place: String?,
    val street: String?,
    val civicNumber: String?,
    val floor: String?,
    val area: InterventionArea?,
    val groups: List<InterventionGroup>?,
    val latitude: Double?,
    val longitude: Double?,
    val shortDescription: String?,
    val observation: String?,
    var userStatus: InterventionUserStatus?,
    val contact: InterventionContact?,
    val additionalInfo: List<InterventionAdditionalInfo>?
)
