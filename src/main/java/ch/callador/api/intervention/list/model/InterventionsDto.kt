/*
 * Payload that pairs the decoded intervention list with a separate count field.
 */
package ch.callador.api.intervention.list.model

data class InterventionsDto(
    val interventions: List<InterventionDto>,
    val count: Int
)
