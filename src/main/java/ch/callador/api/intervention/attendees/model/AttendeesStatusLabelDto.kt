/*
 * Holds label text, which may be null, with a flag for whether the label is shown.
 */
package ch.callador.api.intervention.attendees.model

data class AttendeesStatusLabelDto(
    val text: String?,
    val visible: Boolean
)
