/*
 * Converts point-of-interest DTOs to core Poi models in list order; a null area stays null,
 * otherwise toArea converts it.
 */
package ch.callador.api.poi.converter

import ch.callador.api.areas.converter.toArea
import ch.callador.api.poi.model.PoiDto
import ch.callador.core.poi.model.Poi

fun List<PoiDto>.toListOfPoi() = this.map { poiDto -> poiDto.toPoi() }

fun PoiDto.toPoi() = Poi(
    id = this.id,
    name = this.name,
    description = this.description,
    area = this.area?.toArea()
)
