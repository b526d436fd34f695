/*
 * Holds two Boolean flags, showInGroups and showInEngagement, for the areas section.
 */
package ch.callador.api.configuration.model

data class ConfigurationEngagementManagementAreasDto(
    val showInGroups: Boolean,
    val showInEngagement: Boolean
)
