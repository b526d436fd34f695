package ch.callador.api.engagement_profiles.profiles.patch

import ch.callador.api.api.patch.PatchOperation
import ch.callador.api.api.patch.PatchOperations

/**
 * PATCH Engagement-Profil (aktivieren/deaktivieren).
 *
 * @param value Wahr für aktiviert, falsch für deaktiviert.
 */
public class EngagementProfileEnabledPatchOperations(value: Boolean) : PatchOperations<Boolean> {
    /**
     * Builds a single JSON Patch "replace" operation on the "/enabled" path, so only that field of
     * the profile is changed.
     */
    override val operations: List<PatchOperation<Boolean>> =
        listOf(
            PatchOperation(
                "replace",
                "/enabled",
                value
            )
        )
}
