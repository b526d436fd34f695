/*
 * Lists the two filter categories, INTERVENTIONS and ATTENDEES, as enum constants.
 */
package com.callador.momentum.filters.generic.enums

enum class FiltersEnum {
    INTERVENTIONS,
    ATTENDEES
}
