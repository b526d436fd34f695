/*
 * Wraps one integer group identifier as its own object.
 */
package ch.callador.api.engagement_profiles.groups.model

data class GroupIdDto(val id: Int)
