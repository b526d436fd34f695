/*
 * Extension letting an attendee list be narrowed as list.filter(someFilter), delegating to that
 * filter.
 */
@file:JvmName("AttendeesFilterKt")

package ch.callador.core.intervention.attendees.filter

import ch.callador.core.intervention.attendees.model.InterventionAttendee

fun List<InterventionAttendee>.filter(by: AttendeesFilter) = by.filter(this)
