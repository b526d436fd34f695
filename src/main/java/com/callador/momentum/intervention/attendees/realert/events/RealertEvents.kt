/*
 * Defines the single event the re-alert view emits to its observers.
 */
package com.callador.momentum.intervention.attendees.realert.events

enum class RealertEvents { REALERT_SUCCEEDED }
