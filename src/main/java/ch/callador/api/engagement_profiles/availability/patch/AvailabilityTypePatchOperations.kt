/*
 * Wraps one replace operation targeting /availability/type, fixed when the object is built.
 */
package ch.callador.api.engagement_profiles.availability.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations
import ch.callador.core.engagement_profiles.enums.AvailabilityType

class AvailabilityTypePatchOperations(value: AvailabilityType) : PatchOperations<String> {

    override val operations: List<PatchOperation<String>>
            = listOf(PatchOperation("replace", "/availability/type", value.toString()))
}
