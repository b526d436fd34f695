/*
 * Area selection: an all flag plus the explicitly chosen area ids.
 */
package ch.callador.api.engagement_profiles.areas.model

data class SelectedAreasDto(
    val all: Boolean,
    val selected: List<AreaIdDto>
)
