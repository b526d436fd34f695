/*
 * Builds exactly one replace operation on /areas/all that carries the given flag, ready to send as
 * an area patch.
 */
package ch.callador.api.engagement_profiles.areas.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations

class AreaAllPatchOperations(value: Boolean): PatchOperations<Boolean> {
    override val operations: List<PatchOperation<Boolean>> = listOf(
        PatchOperation("replace", "/areas/all", value),
    )
}
