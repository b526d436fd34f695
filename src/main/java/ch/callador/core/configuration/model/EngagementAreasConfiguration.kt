/*
 * Two flags that decide whether areas appear in groups and in engagement.
 */
package ch.callador.core.configuration.model

data class EngagementAreasConfiguration(
    val showInGroups: Boolean,
    val showInEngagement: Boolean
)
