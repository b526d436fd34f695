/*
 * Looks up an attendee status in a list by its id.
 */
package ch.callador.core.intervention.attendees.status.extension

import ch.callador.core.intervention.attendees.status.model.AttendeesStatus

fun List<AttendeesStatus>.findById(statusId: Int) : AttendeesStatus? {
    forEach {
        if (it.id == statusId) {
            // Returns the first match, so duplicates are ignored; null when no match or the list
            // is empty.
            return it
        }
    }
    return null
}
