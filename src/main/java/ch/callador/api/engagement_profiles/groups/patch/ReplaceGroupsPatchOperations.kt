/*
 * Wraps one replace operation that sets /groups to the given ids, each wrapped as Id.
 */
package ch.callador.api.engagement_profiles.groups.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations
import ch.callador.api.api.patch.model.Id

class ReplaceGroupsPatchOperations(groupsIds: List<Int>) : PatchOperations<List<Id>> {

    override val operations: List<PatchOperation<List<Id>>> = listOf(
            PatchOperation(
                    "replace",
                    "/groups",
                    groupsIds.map(::Id)
            )
    )
}
