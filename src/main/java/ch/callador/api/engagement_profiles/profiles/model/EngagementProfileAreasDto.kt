package ch.callador.api.engagement_profiles.profiles.model

/**
 * Engagement-Profil — Bereiche.
 *
 * @property show Ob die Bereichsauswahl gezeigt werden soll.
 */
public data class EngagementProfileAreasDto(
    val show: Boolean
)
