package ch.callador.core.availability.display_model

/**
 * The seven days of the availability week, Monday first.
 */
data class Week(val monday: Day,
                val tuesday: Day,
                val wednesday: Day,
                val thursday: Day,
                val friday: Day,
                val saturday: Day,
                val sunday: Day)
