/*
 * Pairs free-text notes with a required list of resolver id DTOs.
 */
package ch.callador.api.intervention.detail.model

data class InterventionCreationDataDto(
    val notes: String,
    val resolvers: List<ResolverIdDto>
)
