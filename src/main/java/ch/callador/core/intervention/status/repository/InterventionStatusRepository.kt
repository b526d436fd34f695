/*
 * Exposes the list of intervention states the app works with.
 */
package ch.callador.core.intervention.status.repository

import ch.callador.core.intervention.status.enums.InterventionStatusEnum

interface InterventionStatusRepository {
    val interventionStatus: List<InterventionStatusEnum>
}
