/*
 * Resolver status types, each carrying a numeric id and a name string; fromString maps text to a
 * constant by its declared name and falls back to UNKNOWN.
 */
package ch.callador.core.intervention.status.enums

import java.io.Serializable

enum class ResolverStatusTypeEnum constructor(
    val id: Int,
    val value: String
) : Serializable {
    /**
     * Ids cover 1 to 20 but not in declaration order, so ordinal differs from id. UNKNOWN uses -1
     * and an empty value.
     */
    UNKNOWN(-1, ""), FIRST( 1, "FIRST"), NONE( 3, "NONE"),
    REFUSED( 4, "REFUSED"), LAST( 5, "LAST"),
    MISSION_CREATED( 6, "MISSION_CREATED"),
    FIRST_RESOLVER( 7, "FIRST_RESOLVER"),
    ACCEPTED( 9, "ACCEPTED"),
    REFUSED_RESOLVER( 10, "REFUSED_RESOLVER"),
    IN_CHARGE( 11, "IN_CHARGE"), AVAILABLE( 2, "AVAILABLE"),
    IMMEDIATELY_AVAILABLE( 14, "IMMEDIATELY_AVAILABLE"),
    STANDBY( 13, "STANDBY"), NOT_AVAILABLE( 12, "NOT_AVAILABLE"),
    AVAILABLE_RESOLVER( 8, "AVAILABLE_RESOLVER"),
    IMMEDIATELY_AVAILABLE_RESOLVER( 17, "IMMEDIATELY_AVAILABLE_RESOLVER"),
    STANDBY_RESOLVER( 16, "STANDBY_RESOLVER"),
    NOT_AVAILABLE_RESOLVER( 15, "NOT_AVAILABLE_RESOLVER"),
    LEFT( 18, "LEFT"), ONSITE( 19, "ONSITE"), COMPLETED( 20, "COMPLETED");

    companion object {
        /**
         * Matching is exact and by constant name, not by id. "ACCEPTED" gives ACCEPTED, while
         * "accepted" or "9" makes valueOf throw and yields UNKNOWN.
         */
        fun fromString(value: String) : ResolverStatusTypeEnum {
            return try {
                valueOf(value)
            } catch (e: Exception) {
                UNKNOWN
            }
        }
    }
}
