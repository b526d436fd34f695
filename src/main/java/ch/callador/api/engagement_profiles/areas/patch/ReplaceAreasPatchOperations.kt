/*
 * Turns a list of area ids into one replace operation on /areas/selected. Each id is wrapped as an
 * Id, and the list order is kept.
 */
package ch.callador.api.engagement_profiles.areas.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations
import ch.callador.api.api.patch.model.Id

class ReplaceAreasPatchOperations(areasIds: List<Int>) : PatchOperations<List<Id>> {
    override val operations: List<PatchOperation<List<Id>>> = listOf(
        PatchOperation("replace", "/areas/selected", areasIds.map { Id(it) }),
    )
}
