/*
 * Maps integer codes 1, 2 and 3 to attendee view actions, and fromInt throws
 * NoSuchElementException for any other code.
 */
package com.callador.momentum.intervention.attendees.list

enum class AttendeesViewAction(val value: Int) {
    INFO(1), REALERT(2), ALERT(3);

    companion object {
        fun fromInt(value: Int) = values().first { it.value == value }
    }
}
