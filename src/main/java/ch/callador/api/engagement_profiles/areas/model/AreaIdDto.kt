/*
 * Holds one area identifier inside a selection list.
 */
package ch.callador.api.engagement_profiles.areas.model

data class AreaIdDto(
    val id: Int
)
