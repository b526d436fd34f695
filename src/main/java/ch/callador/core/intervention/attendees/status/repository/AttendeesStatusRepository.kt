/*
 * Declares a suspending lookup of attendee statuses for one intervention.
 */
package ch.callador.core.intervention.attendees.status.repository

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

interface AttendeesStatusRepository {
    suspend fun getAttendeesStatus(interventionId: Int): List<AttendeesStatus>
}
