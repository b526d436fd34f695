/*
 * Pairs the statuses of one action with whether it can currently be chosen.
 */
package ch.callador.core.intervention.attendees.display_model

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

data class AttendeesActionDisplayModel(
    val nextStatus: List<AttendeesStatus>,
    val enabled: Boolean,
)
