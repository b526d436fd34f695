/*
 * Recursively maps area DTO trees to GenericArea trees, keeping id, name and nesting, with null
 * sublists staying null rather than empty.
 */
package ch.callador.api.areas.converter

import ch.callador.api.areas.model.AreaDto
import ch.callador.core.areas.model.GenericArea

internal fun List<AreaDto>.toAreas(): List<GenericArea> {
    return this.map { it.toArea() }
}

internal fun AreaDto.toArea(): GenericArea {
    return GenericArea(
        id = id,
        name = name,
        children = areas?.toAreas()
    )
}
