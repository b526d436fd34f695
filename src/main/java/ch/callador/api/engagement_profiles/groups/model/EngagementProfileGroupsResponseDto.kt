/*
 * Carries group ids; the list may be null, distinct from empty.
 */
package ch.callador.api.engagement_profiles.groups.model

data class EngagementProfileGroupsResponseDto(
        val groups: List<GroupIdDto>?)
