package ch.callador.api.engagement_profiles.profiles.model

/**
 * Verfügbarkeitszeit eines Engagement-Profils.
 *
 * @property startTime Beginnt am / um.
 * @property endTime Endet am / um.
 */
public data class TimeSlotDto(
    val startTime: String,
    val endTime: String
)
