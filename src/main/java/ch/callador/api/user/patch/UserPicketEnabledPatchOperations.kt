/*
 * Builds a one-entry patch list that replaces the /picket field with the given Boolean value,
 * fixed at construction.
 */
package ch.callador.api.user.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations

class UserPicketEnabledPatchOperations(value: Boolean) : PatchOperations<Boolean> {
    override val operations = listOf(
        PatchOperation(
            op = "replace",
            path = "/picket",
            value = value
        )
    )
}
