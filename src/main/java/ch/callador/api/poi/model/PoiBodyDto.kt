/*
 * Holds a point of interest's name, description and coordinates, with an optional area given as an
 * Id.
 */
package ch.callador.api.poi.model

import androidx.annotation.Keep
import ch.callador.api.api.patch.model.Id

@Keep
data class PoiBodyDto(
    val name: String,
    val description: String,
    val lat: Double,
    val lon: Double,
    val area: Id?
)
