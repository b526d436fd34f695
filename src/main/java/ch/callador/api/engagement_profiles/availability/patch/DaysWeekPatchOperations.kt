/*
 * Wraps one replace operation that sets /availability/daysWeek to the whole given list of days.
 */
package ch.callador.api.engagement_profiles.availability.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations
import ch.callador.core.availability.model.DaysWeek

class DaysWeekPatchOperations(daysWeek: List<DaysWeek>) : PatchOperations<List<String>> {

    override val operations: List<PatchOperation<List<String>>> = listOf(
            PatchOperation(
                    "replace",
                    "/availability/daysWeek",
                    daysWeek.map(DaysWeek::name)
            )
    )
}
