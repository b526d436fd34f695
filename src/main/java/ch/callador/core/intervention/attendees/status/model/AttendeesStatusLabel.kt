/*
 * Optional label text with a visibility flag, serializable for use inside AttendeesStatus.
 */
package ch.callador.core.intervention.attendees.status.model

import java.io.Serializable

data class AttendeesStatusLabel(val text: String?,
                                val visible: Boolean) : Serializable
