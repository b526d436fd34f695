/*
 * Builds a single replace operation at /engagement/geolocation that carries the requested Boolean
 * flag.
 */
package ch.callador.api.user.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations

class UserContinuousGeolocationActivePatchOperations(
    value: Boolean
) : PatchOperations<Boolean> {
    /**
     * Fixed at construction, so each instance yields this one operation.
     */
    override val operations = listOf(
        PatchOperation(
            op = "replace",
            path = "/engagement/geolocation",
            value = value
        )
    )
}
