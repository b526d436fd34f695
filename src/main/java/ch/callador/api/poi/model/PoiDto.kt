/*
 * Point-of-interest data with an optional nested AreaDto, which toPoi converts to Poi.
 */
package ch.callador.api.poi.model

import androidx.annotation.Keep
import ch.callador.api.areas.model.AreaDto

@Keep
data class PoiDto(
    val id: String,
    val name: String,
    val description: String,
    val area: AreaDto?
)
