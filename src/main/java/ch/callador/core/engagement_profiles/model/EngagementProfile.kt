/*
 * Serializable profile record holding identity, flags, location and availability kinds, time slots
 * and an area setting. The area setting stays private and is reached only through showAreas.
 * Equality and hashing cover every field except areas, so the two stay consistent with each other.
 */
package ch.callador.core.engagement_profiles.model

import ch.callador.core.engagement_profiles.enums.AvailabilityType
import ch.callador.core.engagement_profiles.enums.LocalizationType
import java.io.Serializable

class EngagementProfile(
    val id: String,
    val title: String,
    var isEnabled: Boolean,
    val isDefault: Boolean,
    val isDeletable: Boolean,
    val locationType: LocalizationType,
    val availabilityType: AvailabilityType,
    val timeSlots: List<TimeSlot>,
    private val areas: EngagementProfileAreas
) : Serializable {
    /**
     * True when at least one time slot exists; an empty list gives false.
     */
    fun hasTimeSlots() = !timeSlots.isEmpty()

    fun showAreas() = areas.show

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the same runtime class, so a subclass instance never equals a base instance.
        if (javaClass != other?.javaClass) return false

        other as EngagementProfile

        if (id != other.id) return false
        if (title != other.title) return false
        if (isEnabled != other.isEnabled) return false
        if (isDefault != other.isDefault) return false
        if (isDeletable != other.isDeletable) return false
        if (locationType != other.locationType) return false
        if (availabilityType != other.availabilityType) return false
        // List equality compares slots pairwise in order using TimeSlot's own equals.
        if (timeSlots != other.timeSlots) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same eight fields as equals with the usual 31 multiplier, so equal profiles
        // hash alike.
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + isEnabled.hashCode()
        result = 31 * result + isDefault.hashCode()
        result = 31 * result + isDeletable.hashCode()
        result = 31 * result + locationType.hashCode()
        result = 31 * result + availabilityType.hashCode()
        result = 31 * result + timeSlots.hashCode()
        return result
    }
}
