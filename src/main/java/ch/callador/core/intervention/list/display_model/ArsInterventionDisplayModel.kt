/*
 * Display row: date, status, type and address hold creationTime, recordState, title and place.
 */
package ch.callador.core.intervention.list.display_model

data class ArsInterventionDisplayModel(
    val id: Int,
    val date: String,
    val status: String,
    val type: String,
    val address: String,
    val groups: String?
)
