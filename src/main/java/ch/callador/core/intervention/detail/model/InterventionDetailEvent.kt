/*
 * Pairs an event type with an untyped, nullable payload that receivers must cast.
 */
package ch.callador.core.intervention.detail.model

import ch.callador.core.intervention.detail.enums.InterventionDetailEventType

data class InterventionDetailEvent(val type: InterventionDetailEventType, val data: Any?)
