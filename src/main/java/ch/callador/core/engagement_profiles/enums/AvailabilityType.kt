/*
 * The two kinds of availability a profile can carry, serializable with it.
 */
package ch.callador.core.engagement_profiles.enums

import java.io.Serializable

enum class AvailabilityType : Serializable {
    CALENDAR,
    DAYSWEEK
}
