/*
 * Holds one intervention record; only id, coordinates, the completion flag, creationTime and place
 * are non-null, and the list converter reads id, creationTime, recordState, title, place and
 * groups.
 */
package ch.callador.core.intervention.list.model

data class Intervention(
    val id: Int,
    val type: String?,
    val latitude: Double,
    val longitude: Double,
    val distance: String?,
    val externalCode: String?,
    val expirationTime: String?,
    val isCompletedStatusRequired: Boolean,
    val recordState: String?,
    val interventionState: String?,
    val creationTime: String,
    val updateTime: String?,
    val estimatedTime: String?,
    val title: String?,
    val place: String,
    val street: String?,
    val civicNumber: String?,
    val floor: String?,
    val name: String?,
    val observation: String?,
    val groups: List<InterventionGroup>?
)
