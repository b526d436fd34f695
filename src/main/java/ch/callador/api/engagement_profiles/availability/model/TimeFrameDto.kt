/*
 * Holds one identified time frame whose bounds are kept as strings.
 */
package ch.callador.api.engagement_profiles.availability.model

data class TimeFrameDto(
        val id: String,
        val from: String,
        val to: String)
