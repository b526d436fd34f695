/*
 * Pairs an action type string with the ids of the attendees it applies to.
 */
package ch.callador.api.intervention.attendees.model

class AttendeesActionBodyDto(
    val type: String,
    val attendeesIds: List<Int>
)
