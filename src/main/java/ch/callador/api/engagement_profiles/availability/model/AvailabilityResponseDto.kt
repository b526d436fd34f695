/*
 * Carries availability data: a type string, weekday strings, and three lists of time frames.
 */
package ch.callador.api.engagement_profiles.availability.model

data class AvailabilityResponseDto(
        val type: String,
        val daysWeek: List<String>,
        val calendarPeriods: List<TimeFrameDto>,
        val timeSlots: List<TimeFrameDto>,
        val daysOff: List<TimeFrameDto>
)
