/*
 * Holds the collaborator list returned by the server, as attendee DTOs.
 */
package ch.callador.api.collaborators_v4.model

import ch.callador.api.intervention.attendees.model.InterventionAttendeeDto

public data class InterventionCollaboratorsResponseDto(

    val collaborators: List<InterventionAttendeeDto>

) {}
