/*
 * Data class for a point of interest; its area may be null.
 */
package ch.callador.core.poi.model

import ch.callador.core.areas.model.GenericArea

data class Poi(
    val id: String,
    val name: String,
    val description: String,
    val area: GenericArea?
)
