/*
 * Serializable holder for whether a profile shows its areas.
 */
package ch.callador.core.engagement_profiles.model

import java.io.Serializable

data class EngagementProfileAreas(val show: Boolean) : Serializable
