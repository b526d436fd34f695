package ch.callador.api.engagement_profiles.profiles.model

/**
 * Antwort mit allen Engagement-Profilen.
 *
 * @property engagementProfiles Alle Engagement-Profile.
 */
public data class EngagementProfilesResponseDto(
    val engagementProfiles: List<EngagementProfileDto>
)
