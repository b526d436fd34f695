/*
 * Serializable pair of start and end times, kept as strings.
 */
package ch.callador.core.engagement_profiles.model

import java.io.Serializable

data class TimeSlot(val startTime: String, val endTime: String) : Serializable
