/*
 * Pairs the current attendee status with optional next statuses and a next-button label.
 */
package ch.callador.core.intervention.detail.model

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

data class InterventionUserStatus(
    val current: AttendeesStatus,
    val nextButtonLabel: String?,
    val next: List<AttendeesStatus>?
)
