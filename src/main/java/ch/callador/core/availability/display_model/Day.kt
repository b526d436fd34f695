/*
 * Display model for one selectable day, with its id and localization key.
 */
package ch.callador.core.availability.display_model

data class Day(val id: String,
               val nameLocalizedKey: String,
               val selected: Boolean)
