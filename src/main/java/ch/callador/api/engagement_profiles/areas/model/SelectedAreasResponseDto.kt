/*
 * Wraps the area selection under an areas field for fetch responses.
 */
package ch.callador.api.engagement_profiles.areas.model

data class SelectedAreasResponseDto(
    val areas: SelectedAreasDto
)
