/*
 * Converts core filter types and their filters into display models, one item per input in the same
 * order; each type's nested filters are converted by the list extension below, which copies id,
 * name and active flag.
 */
package com.callador.momentum.filters.generic.converter

import ch.callador.core.filters.generic.model.Filter
import ch.callador.core.filters.generic.model.FilterType
import com.callador.momentum.filters.generic.display_model.FilterDisplayModel
import com.callador.momentum.filters.generic.display_model.FilterTypeDisplayModel

fun List<FilterType>.toFilterTypeDisplayModel(): List<FilterTypeDisplayModel> = map { type ->
    FilterTypeDisplayModel(
        type.id,
        type.name,
        type.filters.toFilterDisplayModel()
    )
}

fun List<Filter>.toFilterDisplayModel() = map { filter ->
    FilterDisplayModel(
        id = filter.id,
        name = filter.name,
        isActive = filter.isActive
    )
}
