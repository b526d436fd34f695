/*
 * The seven week days, Monday first, which can be enabled or disabled for availability.
 */
package ch.callador.core.availability.model

enum class DaysWeek {
    MONDAY, TUESDAY, WEDNESDAY, THURSDAY, FRIDAY, SATURDAY, SUNDAY
}
