/*
 * Maps interventions to display rows, one per item, keeping their order.
 */
package ch.callador.core.intervention.list.converter

import ch.callador.core.intervention.list.display_model.ArsInterventionDisplayModel
import ch.callador.core.intervention.list.model.Intervention

fun List<Intervention>.toArsDisplayModel(): List<ArsInterventionDisplayModel> {
    // Null recordState and title become empty strings; group labels A and B join as "A, B"; null
    // groups stay null.
    return map { vo ->
        ArsInterventionDisplayModel(
            vo.id,
            vo.creationTime,
            vo.recordState ?: "",
            vo.title ?: "",
            vo.place,
            vo.groups?.joinToString(", ") { it.label }
        )
    }
}
