/*
 * Wraps the list of PoiDto entries that toListOfPoi can convert.
 */
package ch.callador.api.poi.model

import androidx.annotation.Keep

@Keep
data class PoiResponseDto(val pois: List<PoiDto>)
