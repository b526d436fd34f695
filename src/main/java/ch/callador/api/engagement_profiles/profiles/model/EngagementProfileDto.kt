package ch.callador.api.engagement_profiles.profiles.model

/**
 * Engagement-Profil.
 *
 * @property id Eindeutige Identifikation.
 * @property title Titel des Engagement-Profils.
 * @property enabled Ob das Profil aktiv ist.
 * @property default Ob es das Standardprofil ist.
 * @property deletable Ob das Profil gelöscht werden darf.
 * @property localizationType Lokalisierungstyp.
 * @property availabilityType Verfügbarkeitstyp.
 * @property timeSlots Verfügbarkeitszeit.
 * @property areas Bereiche.
 */
public data class EngagementProfileDto(
    val id: String,
    val title: String,
    val enabled: Boolean,
    val default: Boolean,
    val deletable: Boolean,
    val localizationType: String,
    val availabilityType: String,
    val timeSlots: List<TimeSlotDto>,
    val areas: EngagementProfileAreasDto
)
